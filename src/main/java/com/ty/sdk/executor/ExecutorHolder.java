/*
 * One shared single-thread executor, so its tasks run one at a time in order.
 */
package com.ty.sdk.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
