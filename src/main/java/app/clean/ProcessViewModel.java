/*
 * Builds a ProcessResult from the shared ScanState.feature when created. startProcessing then runs
 * a CleanTask with kind 1 on ThreadUtils' cached thread pool.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

import app.media.ScanState;

import c.plus.plan.cleansimple.model.ProcessResult;

import com.blankj.utilcode.util.ThreadUtils;

public final class ProcessViewModel extends ViewModel {

    public final ProcessResult result;

    public ProcessViewModel() {
        result = new ProcessResult(ScanState.feature);
    }

    public void startProcessing() {
        ThreadUtils.executeByCached(new CleanTask(this, 1));
    }
}
