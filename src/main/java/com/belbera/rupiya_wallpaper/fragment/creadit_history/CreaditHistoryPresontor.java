/*
 * Contract for a presenter that loads the credit history list.
 */
package com.belbera.rupiya_wallpaper.fragment.creadit_history;

public interface CreaditHistoryPresontor {

    void getCreaditHistoryList();

}
