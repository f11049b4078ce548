/*
 * Extends the main fragment class, logging creation and returning the menu identifier from
 * PlanMakerMenu. PlanMaker.createMainGarleRaClass creates it, and onResume only delegates.
 */
package garlera.applications.planmaker;

import android.os.Bundle;
import android.util.Log;

import garlera.applications.allmakers.MainGarleRaClass;

/**
 * Supplies the PlanMaker options menu. Everything else comes from MainGarleRaClass.
 */
public final class PlanMakerFragment extends MainGarleRaClass {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		Log.d("PlanMakerFragment", "onCreate()");
		super.onCreate(savedInstanceState);
	}

    @Override
    public final int getOptionsMenuId() {
        return PlanMakerMenu.OPTIONS_MENU_ID;
    }

	@Override
	public final void onResume() {
        super.onResume();
    }
}
