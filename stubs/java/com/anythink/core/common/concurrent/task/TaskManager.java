package com.anythink.core.common.concurrent.task;

/** Stand-in for an AnyThink-SDK-internal type named by library code in the merged classes; plain bodies. */
public class TaskManager {
    public static TaskManager getInstance() {
        return null;
    }

    public void execute(Task task, int type) {
    }
}
