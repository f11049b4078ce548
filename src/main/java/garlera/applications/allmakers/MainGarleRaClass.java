/*
 * Holds the document view and the statics shared by the activity, AppSpecifics and the native
 * engine. onAttach takes the host as Callback. onCreate publishes the instance in thisClass for
 * GarleRaActivity.onNewIntent. onCreateView keeps the frame view, which onResume focuses before
 * apc.manageActionBar. Window focus changes are recorded in bMainFocus and release a soft input
 * request parked in delayedSip. Documents reach the engine as plain paths through libOpenDocument.
 */
package garlera.applications.allmakers;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import garlera.applications.planmaker.R;

/**
 * The document fragment, and the app's side of the native engine.
 */
public abstract class MainGarleRaClass extends Fragment {
	/** Told when a pending document has been handed to the engine. */
	public interface Callback {
		void onIntentProcessed();
	}

	public static final int BUILD_TYPE_FULL = 1;
	public static final int BUILD_TYPE_LITE = 2;
	public static final int APPINIT_AFTERFIRSTIDLE = 3;

	public static int buildType, debugFlags;
	public static AppSpecifics apc;
	public static MainGarleRaClass thisClass;
	public static View frameView;
	public static boolean bMainFocus;
	/** A soft input request (AppSpecifics.updateSoftInput) waiting for the focus, 0 for none. */
	public static int delayedSip;
	public static int imeCommunicationDisabled;
	public static int appRunStatus;
	/** 3 plain start, 10 editing, 11 open GarleRaActivity.pendingNewIntent; 0 when done. */
	public static int howToOpenGarleRa;

	public Callback mCallback;

	public static native int libGetDirectCData(int index);

	public static native void libSendCommand(int cmd);

	public static native void libOpenDocument(String path);

	public abstract int getOptionsMenuId();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException unless the host implements Callback, which
		// GarleRaActivity does.
		mCallback = (Callback) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thisClass = this;
		// Without this the fragment's onCreateOptionsMenu is never called; the menu resource comes
		// from the subclass.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.main, container, false);
		frameView = view.findViewById(R.id.frame);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		frameView.requestFocus();
		apc.manageActionBar();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(getOptionsMenuId(), menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return apc.onMenuItemSelected(item);
	}

	public static void onWindowFocusChangedKernel(boolean hasFocus) {
		bMainFocus = hasFocus;
		if (hasFocus && delayedSip != 0) {
			// Cleared before the call, so a request that updateSoftInput parks again is kept. For
			// example, delayedSip 2 on focus gain calls updateSoftInput(2) once and leaves 0.
			int how = delayedSip;
			delayedSip = 0;
			apc.updateSoftInput(how);
		}
	}

	public void onNewIntent(Intent intent) {
		libOpenDocument(intent.getData().getPath());
	}
}
