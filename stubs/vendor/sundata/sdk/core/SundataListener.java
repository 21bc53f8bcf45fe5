// Stand-in for the Sundata analytics vendor SDK listener (vendor.sundata.sdk.core.SundataListener).
package vendor.sundata.sdk.core;

public class SundataListener {
}
