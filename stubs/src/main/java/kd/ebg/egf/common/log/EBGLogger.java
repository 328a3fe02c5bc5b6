// Host platform stand-in: its logger, writing through java.util.logging.
package kd.ebg.egf.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EBGLogger {
    private static final EBGLogger INSTANCE = new EBGLogger(Logger.getLogger("kd.ebg"));
    private final Logger logger;

    private EBGLogger(Logger logger) {
        this.logger = logger;
    }

    public static EBGLogger getInstance() { return INSTANCE; }

    public EBGLogger getLogger(Class<?> cls) { return new EBGLogger(Logger.getLogger(cls.getName())); }

    public void info(String msg) { logger.info(msg); }

    public void info(String msg, Object arg) { logger.info(msg.replace("{}", String.valueOf(arg))); }

    public void error(String msg) { logger.severe(msg); }

    public void error(String msg, Throwable e) { logger.log(Level.SEVERE, msg, e); }
}
