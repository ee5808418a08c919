/*
 * Implements the 1516e EncoderFactory by constructing this package's Dt element classes. Each
 * simple HLA type has two builders: one takes no argument and relies on the class's own
 * no-argument constructor, and one takes an initial value. Every method calls new, so each call
 * yields a separate element for the caller, and nothing is cached or shared between calls. The
 * composite builders (fixed record, fixed and variable arrays, variant record) pass their
 * arguments straight to the matching constructors, which work out sizes and octet boundaries.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DataElementFactory;
import hla.rti1516e.encoding.EncoderFactory;
import hla.rti1516e.encoding.HLAASCIIchar;
import hla.rti1516e.encoding.HLAASCIIstring;
import hla.rti1516e.encoding.HLAboolean;
import hla.rti1516e.encoding.HLAbyte;
import hla.rti1516e.encoding.HLAfixedArray;
import hla.rti1516e.encoding.HLAfixedRecord;
import hla.rti1516e.encoding.HLAfloat32BE;
import hla.rti1516e.encoding.HLAfloat32LE;
import hla.rti1516e.encoding.HLAfloat64BE;
import hla.rti1516e.encoding.HLAfloat64LE;
import hla.rti1516e.encoding.HLAinteger16BE;
import hla.rti1516e.encoding.HLAinteger16LE;
import hla.rti1516e.encoding.HLAinteger32BE;
import hla.rti1516e.encoding.HLAinteger32LE;
import hla.rti1516e.encoding.HLAinteger64BE;
import hla.rti1516e.encoding.HLAinteger64LE;
import hla.rti1516e.encoding.HLAoctet;
import hla.rti1516e.encoding.HLAoctetPairBE;
import hla.rti1516e.encoding.HLAoctetPairLE;
import hla.rti1516e.encoding.HLAopaqueData;
import hla.rti1516e.encoding.HLAunicodeChar;
import hla.rti1516e.encoding.HLAunicodeString;
import hla.rti1516e.encoding.HLAvariableArray;
import hla.rti1516e.encoding.HLAvariantRecord;

public class DtEncoderFactory implements EncoderFactory {

    /**
     * The starting value here comes from DtHLAASCIIchar's own constructor. The byte overload below
     * supplies it directly.
     */
    @Override
    public HLAASCIIchar createHLAASCIIchar() {
        return new DtHLAASCIIchar();
    }

    @Override
    public HLAASCIIchar createHLAASCIIchar(byte value) {
        return new DtHLAASCIIchar(value);
    }
    
    @Override
    public HLAASCIIstring createHLAASCIIstring() {
        return new DtHLAASCIIstring();
    }

    /**
     * The given text is passed unchanged to the DtHLAASCIIstring constructor.
     */
    @Override
    public HLAASCIIstring createHLAASCIIstring(String value) {
        return new DtHLAASCIIstring(value);
    }

    @Override
    public HLAboolean createHLAboolean() {
        return new DtHLAboolean();
    }

    @Override
    public HLAboolean createHLAboolean(boolean value) {
        return new DtHLAboolean(value);
    }

    @Override
    public HLAbyte createHLAbyte() {
        return new DtHLAbyte();
    }

    @Override
    public HLAbyte createHLAbyte(byte value) {
        return new DtHLAbyte(value);
    }

    /**
     * Only the discriminant element is fixed at construction. It goes straight to
     * DtHLAvariantRecord.
     */
    @Override
    public HLAvariantRecord createHLAvariantRecord(DataElement discriminant) {
        return new DtHLAvariantRecord<DataElement>(discriminant);
    }

    /**
     * The record starts empty with an octet boundary of 1. Each add raises the boundary to the
     * largest boundary added so far, so adding elements with boundaries 2 and 8 gives 8.
     */
    @Override
    public HLAfixedRecord createHLAfixedRecord() {
        return new DtHLAfixedRecord();
    }

    /**
     * All size elements are built right away, with createElement called once per index. With zero
     * elements the factory is still called once, for index 0, to learn the octet boundary.
     */
    @Override
    public HLAfixedArray createHLAfixedArray(DataElementFactory factory,
            int size) {
        return new DtHLAfixedArray<DataElement>(factory,size);
    }

    /**
     * The array size is the number of elements passed. The array's own boundary comes from the
     * first element, or is 1 when none are given. The element objects are kept by reference, not
     * copied.
     */
    @Override
    public HLAfixedArray createHLAfixedArray(DataElement... elements) {
        return new DtHLAfixedArray<DataElement>(elements);
    }

    /**
     * The float builders come in BE and LE forms; choosing one fixes the byte order, big-endian or
     * little-endian, in which the element is written.
     */
    @Override
    public HLAfloat32BE createHLAfloat32BE() {
        return new DtHLAfloat32BE();
    }

    @Override
    public HLAfloat32BE createHLAfloat32BE(float value) {
        return new DtHLAfloat32BE(value);
    }

    @Override
    public HLAfloat32LE createHLAfloat32LE() {
        return new DtHLAfloat32LE();
    }

    @Override
    public HLAfloat32LE createHLAfloat32LE(float value) {
        return new DtHLAfloat32LE(value);
    }

    @Override
    public HLAfloat64BE createHLAfloat64BE() {
        return new DtHLAfloat64BE();
    }

    @Override
    public HLAfloat64BE createHLAfloat64BE(double value) {
        return new DtHLAfloat64BE(value);
    }

    @Override
    public HLAfloat64LE createHLAfloat64LE() {
        return new DtHLAfloat64LE();
    }

    @Override
    public HLAfloat64LE createHLAfloat64LE(double value) {
        return new DtHLAfloat64LE(value);
    }

    /**
     * Each integer builder takes the Java type of matching width: short for 16 bits, int for 32
     * and long for 64.
     */
    @Override
    public HLAinteger16BE createHLAinteger16BE() {
        return new DtHLAinteger16BE();
    }

    @Override
    public HLAinteger16BE createHLAinteger16BE(short value) {
        return new DtHLAinteger16BE(value);
    }

    @Override
    public HLAinteger16LE createHLAinteger16LE() {
        return new DtHLAinteger16LE();
    }

    @Override
    public HLAinteger16LE createHLAinteger16LE(short value) {
        return new DtHLAinteger16LE(value);
    }

    @Override
    public HLAinteger32BE createHLAinteger32BE() {
        return new DtHLAinteger32BE();
    }

    @Override
    public HLAinteger32BE createHLAinteger32BE(int value) {
        return new DtHLAinteger32BE(value);
    }

    @Override
    public HLAinteger32LE createHLAinteger32LE() {
        return new DtHLAinteger32LE();
    }

    @Override
    public HLAinteger32LE createHLAinteger32LE(int value) {
        return new DtHLAinteger32LE(value);
    }

    @Override
    public HLAinteger64BE createHLAinteger64BE() {
        return new DtHLAinteger64BE();
    }

    @Override
    public HLAinteger64BE createHLAinteger64BE(long value) {
        return new DtHLAinteger64BE(value);
    }

    @Override
    public HLAinteger64LE createHLAinteger64LE() {
        return new DtHLAinteger64LE();
    }

    @Override
    public HLAinteger64LE createHLAinteger64LE(long value) {
        return new DtHLAinteger64LE(value);
    }

    @Override
    public HLAoctet createHLAoctet() {
        return new DtHLAoctet();
    }

    @Override
    public HLAoctet createHLAoctet(byte value) {
        return new DtHLAoctet(value);
    }

    /**
     * Octet pairs take a short as their value, in the same BE and LE forms as the numbers above.
     */
    @Override
    public HLAoctetPairBE createHLAoctetPairBE() {
        return new DtHLAoctetPairBE();
    }

    @Override
    public HLAoctetPairBE createHLAoctetPairBE(short value) {
        return new DtHLAoctetPairBE(value);
    }

    @Override
    public HLAoctetPairLE createHLAoctetPairLE() {
        return new DtHLAoctetPairLE();
    }

    @Override
    public HLAoctetPairLE createHLAoctetPairLE(short value) {
        return new DtHLAoctetPairLE(value);
    }

    @Override
    public HLAopaqueData createHLAopaqueData() {
        return new DtHLAopaqueData();
    }

    /**
     * The byte array goes unchanged to DtHLAopaqueData as the element's starting content.
     */
    @Override
    public HLAopaqueData createHLAopaqueData(byte[] value) {
        return new DtHLAopaqueData(value);
    }

    @Override
    public HLAunicodeString createHLAunicodeString() {
        return new DtHLAunicodeString();
    }

    @Override
    public HLAunicodeString createHLAunicodeString(String value) {
        return new DtHLAunicodeString(value);
    }

    @Override
    public HLAunicodeChar createHLAunicodeChar() {
        return new DtHLAunicodeChar();
    }

    /**
     * The unicode character is given as a short value, not as a Java char.
     */
    @Override
    public HLAunicodeChar createHLAunicodeChar(short value) {
        return new DtHLAunicodeChar(value);
    }

	/**
	 * This builder has no size parameter. The factory and the starting elements are both passed
	 * unchanged to DtHLAvariableArray.
	 */
	@Override
	public HLAvariableArray createHLAvariableArray(DataElementFactory factory,
			DataElement... elements)
	{
		return new DtHLAvariableArray<DataElement>(factory, elements);
	}
}
