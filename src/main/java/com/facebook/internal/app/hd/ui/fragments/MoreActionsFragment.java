/*
 * Shows a bottom sheet of extra actions for one movie: report it, or add it to the device
 * calendar. onCreate looks the movie up by id in the local Realm store; if it is missing, the
 * sheet dismisses itself and returns before registering with EventBus. The report action opens
 * ReportFragment as a child sheet, and when that report succeeds the ReportMovixSubmitEventBus
 * event it posts makes this sheet close too.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.ReportMovixSubmitEventBus;
import com.facebook.internal.app.hd.network.model.Movix;
import com.studio.movies.debug.databinding.DialogMoreActionsBinding;

import java.util.Calendar;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.base.BaseBottomSheetDialogFragment;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreActionsFragment extends BaseBottomSheetDialogFragment<DialogMoreActionsBinding> {

    private Movix movix = null;

    public static MoreActionsFragment newInstance(@Nonnull String movieId) {
        MoreActionsFragment fragment = new MoreActionsFragment();

        Bundle args = new Bundle();
        // The id is stored as a Serializable but read back with getString, which works because the
        // stored value is a String.
        args.putSerializable("Movix_ID", movieId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_more_actions;
    }

    @Override
    public void setupUI() {
        binding.report.setOnClickListener(this::onReportClicked);
        binding.shareToCalendar.setOnClickListener(this::addToCalendar);
    }

    @Override
    protected void logScreenView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setEnabledDefaultSubscribeEventBus(false);
        String movieId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movieId);

        // On this path the DAO is still closed, but the EventBus registration below never happens.
        if (movixSearchRealm == null) {
            dismiss();
            realmDAO.close();
            return;
        }
        // The movie is read before the DAO is closed.
        movix = movixSearchRealm.getMovix();

        realmDAO.close();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportMovixSubmitEventBus(ReportMovixSubmitEventBus bus) {
        Log.i("LOG >> EvenBus : " + bus);

        dismiss();
    }

    @Override
    public void loadAds() {

    }

    private void onReportClicked(View view) {
        // The child fragment manager nests the report sheet under this one.
        ReportFragment fragment = ReportFragment.newInstance(movix.getId());
        fragment.show(getChildFragmentManager(), ReportFragment.class.getSimpleName());
    }

    private void addToCalendar(View view) {
        try {
            // The event title is the HTML-formatted title with year, a blank line, then the share
            // link.
            String title = movix.getTitleWithYearInHtml() + "\n\n" + movix.getLinkShare();
            Calendar cal = Calendar.getInstance();
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            intent.putExtra("beginTime", cal.getTimeInMillis());
            intent.putExtra("allDay", true);
            intent.putExtra("rrule", "FREQ=YEARLY");
            // The event is all-day, repeats yearly and starts now, with an end one hour later: 60
            // * 60 * 1000 = 3,600,000 ms after the start.
            intent.putExtra("endTime", cal.getTimeInMillis() + 60 * 60 * 1000);
            intent.putExtra("title", title);

            // If no app can handle the calendar intent, startActivity throws, and the catch only
            // logs it.
            startActivity(intent);

        } catch (Throwable e) {
            Log.e(e);
        }
    }
}
