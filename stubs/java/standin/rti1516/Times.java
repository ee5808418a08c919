// Stand-in for the native RTI library (HLA 1516): the natives of DtJniLogicalTime(Interval) and their factories.
package standin.rti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTime;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeFactory;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeInterval;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeIntervalFactory;

import standin.jni.LogicalTimes;
import standin.rti.RtiError;

import static standin.jni.LogicalTimes.FINAL;
import static standin.jni.LogicalTimes.box;
import static standin.jni.LogicalTimes.make;

/**
 * What 1516 does its own way; the rest is standin.jni.LogicalTimes. Epsilon is 1e-9 and the final
 * time caps a sum, as the project's time.DtLogicalTimeDouble; a distance is never negative; encode
 * and decode take the buffer's length too.
 */
public final class Times {
    static final double EPSILON = 0.000000001;

    private Times() {
    }

    // ----------------------------------------------------------------- DtJniLogicalTime

    public static void encode(DtJniLogicalTime self, byte[] buffer, int pos, int length) {
        LogicalTimes.write(box(self)[0], buffer, pos);
    }

    /** In place; a result before the initial time throws IllegalTimeArithmetic. */
    public static void add(DtJniLogicalTime self, DtJniLogicalTimeInterval interval) {
        set(self, box(self)[0] + box(interval)[0]);
    }

    public static void subtract(DtJniLogicalTime self, DtJniLogicalTimeInterval interval) {
        set(self, box(self)[0] - box(interval)[0]);
    }

    private static void set(DtJniLogicalTime self, double v) {
        if (Double.isNaN(v) || v < 0) throw new RtiError("IllegalTimeArithmetic", "time " + v + " is before the initial time");
        box(self)[0] = Math.min(v, FINAL);
    }

    /** The distance between two times, never negative. */
    public static DtJniLogicalTimeInterval distance(DtJniLogicalTime self, DtJniLogicalTime other) {
        return make(DtJniLogicalTimeInterval.class, Math.abs(box(self)[0] - box(other)[0]));
    }

    /** This time against the other: negative when this one is earlier. */
    public static int compareTo(DtJniLogicalTime self, DtJniLogicalTime other) {
        return Double.compare(box(self)[0], box(other)[0]);
    }

    // ----------------------------------------------------------------- DtJniLogicalTimeInterval

    public static boolean isEpsilon(DtJniLogicalTimeInterval self) {
        return box(self)[0] == EPSILON;
    }

    public static void encode(DtJniLogicalTimeInterval self, byte[] buffer, int pos, int length) {
        LogicalTimes.write(box(self)[0], buffer, pos);
    }

    /** In place. */
    public static void subtract(DtJniLogicalTimeInterval self, DtJniLogicalTimeInterval other) {
        box(self)[0] -= box(other)[0];
    }

    public static int compareTo(DtJniLogicalTimeInterval self, DtJniLogicalTimeInterval other) {
        return Double.compare(box(self)[0], box(other)[0]);
    }

    // ----------------------------------------------------------------- the factories

    /** length is what the project passes (the whole buffer's length). */
    public static DtJniLogicalTime decode(DtJniLogicalTimeFactory self, byte[] buffer, int pos, int length) {
        return make(DtJniLogicalTime.class, read(buffer, pos, length));
    }

    public static DtJniLogicalTimeInterval decode(DtJniLogicalTimeIntervalFactory self, byte[] buffer, int pos, int length) {
        return make(DtJniLogicalTimeInterval.class, read(buffer, pos, length));
    }

    public static DtJniLogicalTimeInterval makeEpsilon(DtJniLogicalTimeIntervalFactory self) {
        return make(DtJniLogicalTimeInterval.class, EPSILON);
    }

    private static double read(byte[] buffer, int pos, int length) {
        if (length < 8) throw new RtiError("CouldNotDecode", "a logical time needs 8 bytes");
        return LogicalTimes.read(buffer, pos);
    }
}
