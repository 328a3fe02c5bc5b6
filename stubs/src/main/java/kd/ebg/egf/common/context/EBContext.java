// Host platform stand-in: the job's context, with the bank login's settings (base URL, app id, keys).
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
