package com.renletia.emt.chocolib.task;

/**
 * Interface for a variable operation in a generic process
 *
 */
public interface Executor<T extends Object, Q extends Object> {
    /**
     * May throw any exception. How a failure is handled depends on the code that runs the
     * executor.
     */
    Q execute(T item) throws Exception;
}
