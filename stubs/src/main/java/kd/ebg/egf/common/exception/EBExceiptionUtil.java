// Host platform stand-in: the service exception that the host shows as the job's error.
package kd.ebg.egf.common.exception;

public class EBExceiptionUtil {
    public static EBServiceException serviceException(String message) {
        return new EBServiceException(message, null);
    }

    public static EBServiceException serviceException(Throwable cause) {
        if (cause instanceof EBServiceException) {
            return (EBServiceException) cause;
        }
        return new EBServiceException(String.valueOf(cause), cause);
    }

    public static class EBServiceException extends RuntimeException {
        EBServiceException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
