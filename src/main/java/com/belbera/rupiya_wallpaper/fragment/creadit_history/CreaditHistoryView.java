/*
 * Callbacks for a credit history screen: progress is shown and hidden around a request, then the
 * parsed list is delivered.
 */
package com.belbera.rupiya_wallpaper.fragment.creadit_history;

import com.belbera.rupiya_wallpaper.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {

    void showProgressDialog();

    void hideProgressDialog();

    void showCreaditHistory(ArrayList<CreaditHistory> creaditHistories);

}
