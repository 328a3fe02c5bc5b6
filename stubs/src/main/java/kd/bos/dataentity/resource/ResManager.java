// Host platform stand-in: its multi-language text lookup, which gives the Chinese text as it is.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String text, String key, String module, Object[] args) {
        return text;
    }
}
