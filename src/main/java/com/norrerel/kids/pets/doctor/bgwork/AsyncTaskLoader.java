package com.norrerel.kids.pets.doctor.bgwork;

import android.os.AsyncTask;

import com.norrerel.kids.pets.doctor.interfaces.IAsyncCallback;

/**
 * Runs each callback's work in the background, then its completion hook on the UI thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {
	/**Callbacks given to execute*/
	private IAsyncCallback[] callbacks;

	@Override
	protected Boolean doInBackground(IAsyncCallback... params) {
		callbacks = params;
		for (IAsyncCallback callback : params) {
			callback.workToDo();
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		for (IAsyncCallback callback : callbacks) {
			callback.onComplete();
		}
	}
}
