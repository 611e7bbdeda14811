/*
 * Refreshes movie data from the server for a list of IDs. Both static starters wrap the IDs in a
 * RequestMovixByIds that is sent as a Serializable extra. onHandleIntent unpacks it and passes it
 * to TaskGetMovixByIdHelper.execute along with an optional tag naming the caller. An Intent
 * without the request does nothing.
 */
package com.facebook.internal.app.hd.services;

import android.content.Context;
import android.content.Intent;

import com.facebook.internal.app.hd.helper.TaskGetMovixByIdHelper;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.network.request.RequestMovixByIds;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.BaseIntentService;

public class MovixUpdateIntentService extends BaseIntentService {
    public MovixUpdateIntentService() {
        super(MovixUpdateIntentService.class.getName());
    }

    /**
     * fromClass travels in the "EXTRA_FROM_CLASS" extra and reaches the helper unchanged.
     */
    public static void startByIds(Context context, List<String> movixIds, String fromClass) {
        Intent intent = new Intent(context, MovixUpdateIntentService.class);
        RequestMovixByIds request = new RequestMovixByIds(movixIds);
        intent.putExtra(RequestMovixByIds.EXTRA, request);
        intent.putExtra("EXTRA_FROM_CLASS", fromClass);

        context.startService(intent);
    }

    /**
     * No caller tag is set here, so onHandleIntent passes null for fromClass.
     */
    public static void startByObjects(Context context, List<Movix> movixs) {
        Intent intent = new Intent(context, MovixUpdateIntentService.class);
        List<String> movixIds = new ArrayList<>();
        for (Movix movix : movixs) {
            // Numeric IDs are converted with String.valueOf to match the String list the request
            // expects; duplicates are kept.
            movixIds.add(String.valueOf(movix.getId()));
        }
        RequestMovixByIds request = new RequestMovixByIds(movixIds);
        intent.putExtra(RequestMovixByIds.EXTRA, request);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            RequestMovixByIds request = (RequestMovixByIds) intent.getSerializableExtra(RequestMovixByIds.EXTRA);
            String fromClass = intent.getStringExtra("EXTRA_FROM_CLASS");
            if (request != null) {
                // The last argument passed to the helper is always null from this service.
                TaskGetMovixByIdHelper.execute(mContext, request, fromClass, null);
            }
        }
    }
}
