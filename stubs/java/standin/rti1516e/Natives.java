// Stand-in for the native RTI library (HLA 1516e): where the natives of com.teltelio.makrti1516e.* are implemented.
package standin.rti1516e;

import standin.jni.Ambassadors;
import standin.jni.HandleSets;
import standin.jni.Handles;
import standin.jni.LogicalTimes;
import standin.jni.RegionPairs;
import standin.jni.ValueMaps;

/** Read by standin.jni.NativeBridge: implementation classes in search order, and the exceptions' package. */
public final class Natives {
    public static final Class<?>[] IMPLEMENTATIONS = {
        Handles.class, HandleSets.class, ValueMaps.class, RegionPairs.class,
        Ambassador.class, Ambassadors.class, Times.class, LogicalTimes.class, Values.class,
    };

    public static final String EXCEPTION_PACKAGE = "hla.rti1516e.exceptions";

    private Natives() {
    }
}
