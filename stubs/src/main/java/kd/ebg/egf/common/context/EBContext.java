// Host platform stand-in: the context of the current job, holding the
// current bank login's settings (base URL, app id, keys) and what a payment handed back after sending.
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

public class EBContext {
    private static final EBContext CONTEXT = new EBContext();
    private final Map<String, String> bankLoginParameters = new HashMap<>();
    private Throwable throwableAfterSend;

    public static EBContext getContext() { return CONTEXT; }

    public String getBankLoginParameter(String key) { return bankLoginParameters.get(key); }

    public void setBankLoginParameter(String key, String value) { bankLoginParameters.put(key, value); }

    public Throwable getThrowableAfterSend() { return throwableAfterSend; }

    public void setThrowableAfterSend(Throwable throwable) { this.throwableAfterSend = throwable; }
}
