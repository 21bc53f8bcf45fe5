/*
 * Recomputes ad exposure statistics whenever the observed list of IpuBean records changes, stores
 * them in IpuRepository's static fields, and logs the list size before and the results after. One
 * pass counts today's exposures, today's video exposures and today's highest ecpm, alongside the
 * all-time video count and highest ecpm, while the all-time total is simply the list size. A
 * single shared instance is created in the static initializer.
 */
package app.ipu.stats;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.List;

import ad.log.AdLog;

import kotlin.jvm.internal.Intrinsics;

public final class IpuChangeObserver implements Observer<List<IpuBean>> {
    public static final IpuChangeObserver INSTANCE;

    @Override
    public final void onChanged(List<IpuBean> it) {
        StringBuilder sb = new StringBuilder();
        sb.append("ipu change :");
        sb.append(it.size());
        AdLog.log(sb.toString());
        IpuRepository repository = IpuRepository.INSTANCE;
        // Counts every record, whatever its type or date.
        int adExposeTotal = it.size();
        int curAdExposeNum = 0;
        int curVideoExposeNum = 0;
        int curEcpmMax = 0;
        int videoExposeTotal = 0;
        int maxEcpm = 0;
        for (IpuBean item : it) {
            long recordTime = item.recordTime;
            // "Today" is the current local day at the moment the change is observed, so a record
            // from yesterday drops out of the daily counts on the next change.
            Calendar calendar = Calendar.getInstance();
            Calendar another = Calendar.getInstance();
            another.setTimeInMillis(recordTime);
            // field 6 is Calendar.DAY_OF_YEAR; the year must match too
            boolean isToday = calendar.get(6) == another.get(6) && calendar.get(Calendar.YEAR) == another.get(Calendar.YEAR);
            if (isToday) {
                curAdExposeNum++;
                // Intrinsics.areEqual is null-safe, so a record with a null adType counts as not
                // video.
                if (Intrinsics.areEqual(item.adType, "video")) {
                    curVideoExposeNum++;
                }
                // The maximum starts at 0, so if every ecpm is zero or negative it stays 0; for
                // today's ecpm values 30, 120 and 80 it ends at 120.
                if (item.ecpm > ((long) curEcpmMax)) {
                    curEcpmMax = (int) item.ecpm;
                }
            }
            if (Intrinsics.areEqual(item.adType, "video")) {
                videoExposeTotal++;
            }
            if (item.ecpm > ((long) maxEcpm)) {
                maxEcpm = (int) item.ecpm;
            }
        }
        // All six results replace the previous values; an empty list resets each of them to 0.
        IpuRepository.curAdExposeNum = curAdExposeNum;
        IpuRepository.curVideoExposeNum = curVideoExposeNum;
        IpuRepository.curEcpmMax = curEcpmMax;
        IpuRepository.adExposeTotal = adExposeTotal;
        IpuRepository.videoExposeTotal = videoExposeTotal;
        IpuRepository.maxEcpm = maxEcpm;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ipu info : mCurAdExposeNum:");
        sb2.append(IpuRepository.curAdExposeNum);
        sb2.append("\n");
        sb2.append(" mCurVideoExposeNum:");
        sb2.append(IpuRepository.curVideoExposeNum);
        sb2.append("\n");
        sb2.append("mCurEcpmMax:");
        sb2.append(IpuRepository.curEcpmMax);
        sb2.append("\n");
        sb2.append("mAdExposeTotal:");
        sb2.append(IpuRepository.adExposeTotal);
        sb2.append("\n");
        sb2.append("mVideoExposeTotal:");
        sb2.append(IpuRepository.videoExposeTotal);
        sb2.append("\n");
        sb2.append("mMaxEcpm:");
        sb2.append(IpuRepository.maxEcpm);
        AdLog.log(sb2.toString());
    }

    static {
        IpuChangeObserver ipuChangeObserver = new IpuChangeObserver();
        INSTANCE = ipuChangeObserver;
    }
}
