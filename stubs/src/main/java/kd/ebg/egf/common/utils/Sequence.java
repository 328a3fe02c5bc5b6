// Host platform stand-in: 18-digit serial numbers, the time to the second and a counter.
package kd.ebg.egf.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class Sequence {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static String gen18Sequence() {
        return new SimpleDateFormat("yyMMddHHmmss").format(new Date())
                + String.format("%06d", COUNTER.incrementAndGet() % 1000000);
    }
}
