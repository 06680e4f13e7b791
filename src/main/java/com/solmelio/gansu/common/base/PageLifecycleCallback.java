package com.solmelio.gansu.common.base;

/**
 * A page that may take the back key before its activity does.
 */
public interface PageLifecycleCallback {
    /** True when the page used the back key itself. */
    boolean onBackPressed();
}
