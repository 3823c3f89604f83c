package es.renletia.emtingsdk.feedback_services;

/**
 * Exception that carries the data of an error trace. It is created through its {@link Builder}.
 */
public class TraceError extends Exception {

    /**
     * Error code
     */
    private String code;
    /**
     * Number of line at the error
     */
    private String lineCode;
    /**
     * Name of the class where there are an error
     */
    private String className;
    /**
     * Error message
     */
    private String message;

    /**
     * If the error code is null or empty, return an empty string. Otherwise, return the error code
     *
     * @return The code of the error.
     */
    public String getCode() {
        // A set code becomes a message prefix, e.g. code "E12" gives "#E12 - ". A null or "" code
        // gives "", so the result can always be concatenated.
        return ((code == null || code.length() == 0) ? "" : "#" + code + " - ");
    }

    /**
     * If the lineCode is null or empty, then return the line number of the first stack trace
     * element that does not belong to this class
     *
     * @return The linecode is being returned.
     */
    public String getLineCode() {
        // With no stored line, the line number comes from the first stack frame outside this class
        // and its Builder. An empty stack trace yields "0.0".
        return ((lineCode == null || lineCode.length() == 0)
        ? (0 == super.getStackTrace().length) ? "0.0" : String.valueOf(getSubClassRoot().getLineNumber())
        : lineCode);
    }

    /**
     * If the className is null or empty, return the className of the root of the subclass. Otherwise,
     * return the className
     *
     * @return The className of the class that the error occurred in.
     */
    public String getClassName() {
        // Same fallback order as getLineCode: the stored name first, then the first outside frame,
        // and "Trace Error" when the stack trace is empty.
        return ((className == null || className.length() == 0)
                ? (0 == super.getStackTrace().length) ? "Trace Error" : getSubClassRoot().getClassName()
                : className);
    }

    /**
     * If the message is null or empty, return the message of the superclass. Otherwise, return
     * the message.
     *
     * @return The message of the exception.
     */
    @Override
    public String getMessage() {
        // The Builder creates the instance with no Throwable message. If setMessage was never
        // given text, this returns null.
        return ((message == null || message.length() <= 0)
        ? super.getMessage()
        : message);
    }

    /**
     * It returns the first StackTraceElement that is not from the current class or its builder
     *
     * @return The StackTraceElement that is the root of the subclass.
     */
    public StackTraceElement getSubClassRoot() {
        // The trace is captured when the instance is constructed, at the first setter or build()
        // call on the Builder, not where it is thrown. So the first outside frame is the code that
        // started building.
        StackTraceElement[] stackTraceElement = getStackTrace();
        for (StackTraceElement element : stackTraceElement) {
            String name1 = this.getClass().getName();
            String name2 = this.getClass().getName() + "$Builder";
            boolean isThisClass = element.getClassName().equals(name1) || element.getClassName().equals(name2);
            if (!isThisClass) {
                return element;
            }
        }
        // Reached only when every frame belongs to this class or its Builder.
        return null;
    }

    /**
     * A builder class that is used to design a TraceError object. The main advantage of using an
     * error builder is that you can chain the methods together, making your code cleaner and more readable.
     */
    public static class Builder {
        private TraceError traceError;


        /**
         * This function sets the className of the object.
         *
         * @param className The name of the class that the error is in.
         * @return The builder object.
         */
        public Builder setClassName(String className) {
            prepare().className = className;
            return this;
        }


        /**
         * The setLineCode function sets the lineCode field of the prepared object to the lineCode parameter passed into
         * it.
         *
         * @param lineCode The line of code that the error is in.
         * @return The builder object.
         */
        public TraceError.Builder setLineCode(String lineCode) {
            prepare().lineCode = lineCode;
            return this;
        }

        /**
         * The setCode function sets the code of the error.
         *
         * @param code The code of the error
         * @return The object itself.
         */
        public Builder setCode(String code) {
            prepare().code = code;
            return this;
        }

        /**
         * This function sets the message of the TraceError object.
         *
         * @param message The error message.
         * @return The object of the TraceError.Builder class.
         */
        public Builder setMessage(String message) {
            prepare().message = message;
            return this;
        }

        /**
         * If the traceError object is null, create a new one. Then return it.
         *
         * @return A new TraceError object.
         */
        private TraceError prepare() {
            // Lazy creation lets the setters run in any order, all writing to the same instance.
            if (null == this.traceError) {
                traceError = new TraceError();
            }
            return traceError;
        }

        /**
         * This function returns the prepared TraceError object and resets the builder.
         *
         * @return The built instance of the TraceError class.
         */
        public TraceError build() {
            TraceError errorObject = prepare();
            // Clearing the field makes the next setter or build() start a new error, so one
            // Builder can be reused. build() with no setters called returns an error with all
            // fields null.
            this.traceError = null;
            return errorObject;
        }
    }
}
