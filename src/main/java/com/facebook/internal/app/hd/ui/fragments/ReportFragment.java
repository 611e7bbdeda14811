/*
 * Shows a bottom sheet for reporting a problem with one movie, loaded by id from the local Realm
 * store in onCreate. Choosing a reason chip enables the send button and the robot checkbox;
 * sending needs the box checked and a chip selected. submitReport shows a progress dialog and
 * starts TaskReportMovix with a ReportResultObserver, which calls finishReport or failReport. The
 * progress dialog's dismiss callback clears the fragment's disposables.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.ReportMovixSubmitEventBus;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.model.ReportMovix;
import com.facebook.internal.app.hd.network.request.RequestReportMovix;
import com.facebook.internal.app.hd.network.task.TaskReportMovix;
import com.google.android.material.chip.Chip;
import com.studio.movies.debug.databinding.FragmentReportBinding;

import es.dmoral.toasty.Toasty;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.base.BaseBottomSheetDialogFragment;
import brameno.library.dialog.DialogProgress;
import brameno.library.realm.RealmDAO;

import org.greenrobot.eventbus.EventBus;

public class ReportFragment extends BaseBottomSheetDialogFragment<FragmentReportBinding> {

    /**
     * Built in setupUI; submitReport shows it, and both result paths dismiss it.
     */
    private DialogProgress progressDialog = null;
    private Movix movix = null;

    public static ReportFragment newInstance(@Nonnull String movieId) {
        ReportFragment fragment = new ReportFragment();

        Bundle args = new Bundle();
        args.putSerializable("Movix_ID", movieId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void setupUI() {
        // The callback, onProgressDismissed, clears every subscription held by this fragment.
        progressDialog = new DialogProgress(getContext(), true, this::onProgressDismissed);

        binding.close.setOnClickListener(this::onCloseClicked);
        binding.send.setOnClickListener(this::onSendClicked);
        binding.reportGroup.setCallback(this::onChipSelected);
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String movieId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movieId);

        if (movixSearchRealm == null) {
            dismiss();
        } else {
            movix = movixSearchRealm.getMovix();
        }

        realmDAO.close();
    }

    @Override
    public void loadAds() {

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSendClicked(View view) {
        // The checkbox is checked first: unchecked shows a toast, while checked with no chip
        // selected does nothing.
        if (binding.robot.isChecked()) {
            if (binding.reportGroup.getChipSelected() != null) {
                submitReport(binding.reportGroup.getChipSelected().getText().toString());
            }
        } else {
            Toasty.info(getContext(), R.string.pls_check_me, Toast.LENGTH_SHORT).show();
        }
    }

    private void onProgressDismissed(DialogInterface dialogInterface) {
        // Clearing disposes the running report task, so a dismissed dialog also drops a pending
        // result.
        getCompositeDisposable().clear();
    }

    private void onChipSelected(Chip chip) {
        // Full opacity and enabled state mark both controls as usable once a reason is chosen.
        binding.send.setEnabled(true);
        binding.send.setAlpha(1F);
        binding.robot.setEnabled(true);
        binding.robot.setAlpha(1F);
    }

    private void submitReport(String content) {
        // The report carries the movie id, its title and the chosen chip's text.
        ReportMovix reportMovix = new ReportMovix(movix.getId(), movix.getTitle(), content);
        RequestReportMovix request = new RequestReportMovix(reportMovix);
        TaskReportMovix task = new TaskReportMovix(request);
        progressDialog.show();
        // Added to the composite disposable so that onProgressDismissed can cancel it.
        getCompositeDisposable().
                add(task.start(new ReportResultObserver(this, task)));
    }

    /**
     * Called when the server took the report; the sticky event lets MoreActionsFragment close too.
     */
    final void finishReport() {
        progressDialog.dismiss();
        dismiss();
        // Posted sticky after this sheet dismisses; MoreActionsFragment closes when it receives
        // the event.
        EventBus.getDefault().postSticky(new ReportMovixSubmitEventBus());
    }

    /**
     * Called when the server refused the report or could not be reached; the sheet stays open.
     */
    final void failReport() {
        progressDialog.dismiss();
        Toasty.error(getContext(), R.string.msg_report_failed, Toast.LENGTH_SHORT).show();
    }
}
