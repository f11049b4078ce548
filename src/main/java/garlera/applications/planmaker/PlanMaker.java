/*
 * Defines the PlanMaker activity. Its constructor sets app names, flags and static file manager
 * configuration. onCreate loads the native library, reads build data and picks the command handler
 * by version, and only then hands over to the base activity. It also supplies document icons, type
 * labels and the fragment class, and it routes options menu items to the command handler.
 */
package garlera.applications.planmaker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import java.util.HashMap;

import garlera.applications.allmakers.MainGarleRaClass;
import garlera.applications.allmakers.GarleRaActivity;
import garlera.applications.allmakers.GarleRaUtils;
import garlera.applications.filemanager.config.FileManagerConfig;
import garlera.applications.filemanager.device.FileManagerDeviceInfo;
import garlera.applications.filemanager.licenses.FileManagerLicenses;
import garlera.applications.planmaker.commands.PlanMakerCommands;

public class PlanMaker extends GarleRaActivity {

	/**
	 * These static fields are written at construction, before onCreate runs.
	 */
	public PlanMaker() {
		appName = "planmaker";
		appPrefix = "pm";
		this.appFlags = 15;
		FileManagerConfig.appKey = "YOUR_APP_KEY";
		FileManagerLicenses.appName = "YOUR_APP_NAME";
		FileManagerLicenses.appSecret = "YOUR_APP_SECRET";
		FileManagerDeviceInfo.clientId = "YOUR_CLIENT_ID";
		Log.d("PlanMaker", "PlanMaker()");
	}

	@Override
	public final void putDrawables(HashMap<String, Drawable> drawables) {
		drawables.put(".pmd", getResources().getDrawable(PlanMakerIcons.PMD_ICON));
        drawables.put("pmlib", getResources().getDrawable(PlanMakerIcons.PMLIB_ICON));
        drawables.put(".xls", getResources().getDrawable(PlanMakerIcons.XLS_ICON));
	}

	@Override
	public final String getShortName() {
		return "pm";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("PlanMaker", "onCreate()");
		// The library named by the resource string is loaded before MainGarleRaClass reads build
		// type and debug flags.
		System.loadLibrary(getResources().getString(PlanMakerRes.LIB_NAME_RES_ID));
		MainGarleRaClass.buildType = MainGarleRaClass.libGetDirectCData(0);
		MainGarleRaClass.debugFlags = MainGarleRaClass.libGetDirectCData(1);
		// Only the full version gets a command handler here, and it is assigned before
		// super.onCreate runs; the lite branch only logs.
		if (GarleRaUtils.isFullVersion()) {
			Log.d("PlanMaker", "PlanMaker(): full version");
            MainGarleRaClass.apc = new PlanMakerCommands();
		} else if (GarleRaUtils.isLiteVersion()) {
			Log.d("PlanMaker", "PlanMaker(): lite version");
		}
		super.onCreate(savedInstanceState);

	}

	@Override
	public final MainGarleRaClass createMainGarleRaClass() {
		return new PlanMakerFragment();
	}

	@Override
	public final String[] getDocumentTypes() {
		return new String[] {
				"PlanMaker document",
                "Excel 2007-2013 document",
                "Excel 97/2000/XP/2003 document",
                "Excel 5.0/7.0 document",
                "PDF file"
        };
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The handler's return value is ignored, so the base activity's result decides.
		PlanMakerFragment.apc.handleOptionsItem(item);
		return super.onOptionsItemSelected(item);
	}

}
