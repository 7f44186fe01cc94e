/*
 * Mutable result record with a value, an int code and an expiry timestamp, printed by toString.
 */
package cache;

public final class ValueData {
    public String value=null;
    public int code =0;
    /**
     * Defaults to one day after creation: 24*60*60*1000 = 86,400,000 ms added to the current time.
     */
    public long expireTime= System.currentTimeMillis()+24*60*60*1000;
    @Override
    public final String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code + ", expired=" + expireTime +
                '}';
    }
}
