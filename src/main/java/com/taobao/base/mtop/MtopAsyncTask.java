package com.taobao.base.mtop;

import android.os.AsyncTask;

import com.pnf.dex2jar0;

/**
 * AsyncTask which catches any error thrown in the background work,
 * reports it to onError and then returns a null result.
 */
public abstract class MtopAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

	@Override
	protected Result doInBackground(Params... params) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		// Catches every Throwable, Errors included, so the task still completes and onPostExecute
		// receives null.
		try {
			return fetchInBackground(params);
		} catch (Throwable t) {
			t.printStackTrace();
			onError(t);
		} finally {
			// Runs on the background thread whether the fetch succeeded or threw.
			onCleanup();
		}

        return null;
	}

	@Override
	protected void onPostExecute(Result result) {
        super.onPostExecute(result);
	}

	protected void onCleanup() {
	}

	public void onError(Throwable e) {
		e.printStackTrace();
	}

	public abstract Result fetchInBackground(Params... params);
}
