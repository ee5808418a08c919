// Stand-in for the native RTI library (HLA 1516): where the natives of com.teltelio.makrti1516.* are implemented.
package standin.rti1516;

import standin.jni.Ambassadors;
import standin.jni.HandleSets;
import standin.jni.Handles;
import standin.jni.LogicalTimes;
import standin.jni.RegionPairs;
import standin.jni.ValueMaps;

/** Read by standin.jni.NativeBridge: implementation classes in search order, and the exceptions' package. */
public final class Natives {
    public static final Class<?>[] IMPLEMENTATIONS = {
        Handles.class, HandleSets.class, ValueMaps.class, RegionPairs.class, Times.class, LogicalTimes.class,
        Ambassador.class, Ambassadors.class,
    };

    public static final String EXCEPTION_PACKAGE = "hla.rti1516";

    private Natives() {
    }
}
