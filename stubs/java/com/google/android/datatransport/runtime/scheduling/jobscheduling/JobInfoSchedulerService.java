package com.google.android.datatransport.runtime.scheduling.jobscheduling;

/** Stand-in for datatransport's JobInfoSchedulerService (not on the class path) named by library code in the merged classes; plain bodies. */
public abstract class JobInfoSchedulerService extends android.app.job.JobService {
}
