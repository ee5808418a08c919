// Stand-in for the native RTI library (HLA 1516e): natives of the transportation type handle, supplemental infos and status pairs.
package standin.rti1516e;

import com.teltelio.makrti1516e.jni.DtJniTransportationTypeHandle;

import standin.jni.Reflect;

/**
 * DtJniTransportationTypeHandle holds its transportation's name in myTransportStr ("HLA_RELIABLE",
 * "HLA_BEST_EFFORT" or a name the FDD defines) and encodes as a 4-byte int (1 reliable, 2 best
 * effort). The supplemental infos and the save/restore status pairs keep their contents in Java
 * fields: nothing stands behind their myNativePtr.
 */
public final class Values {
    private Values() {
    }

    public static boolean covers(Class<?> c) {
        String n = c.getSimpleName();
        return n.equals("DtJniTransportationTypeHandle") || n.startsWith("DtJniSupplemental")
            || n.equals("DtJniFederateHandleSaveStatusPair") || n.equals("DtJniFederateRestoreStatus");
    }

    public static void setTransportType(DtJniTransportationTypeHandle self, long handle, String name) {
        self.setNativeHandle(handle);
        self.myTransportStr = name;
    }

    public static String toString(DtJniTransportationTypeHandle self) {
        return self.myTransportStr;
    }

    public static int encodedLength(DtJniTransportationTypeHandle self) {
        return 4;
    }

    public static void encode(DtJniTransportationTypeHandle self, byte[] buffer, int pos, int length) {
        int v = "HLA_RELIABLE".equals(self.myTransportStr) ? 1 : 2;
        for (int i = 0; i < 4; i++) buffer[pos + i] = (byte) (v >>> (24 - 8 * i));
    }

    /** The handle's number; the supplemental infos' constructors ask too, and there is nothing to point at. */
    public static long getNativePtr(Object self) {
        return self instanceof DtJniTransportationTypeHandle ? Reflect.ptr(self) : 0;
    }

    public static void finalize(Object self) {
    }
}
