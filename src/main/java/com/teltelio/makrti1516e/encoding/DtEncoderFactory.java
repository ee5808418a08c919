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

/**
 * Creates this package's implementation of each HLA basic and constructed data type. Every create
 * method returns a new object on each call. The no-argument forms leave the value at whatever
 * default the constructed class sets.
 */
public class DtEncoderFactory implements EncoderFactory {

    @Override
    public HLAASCIIchar createHLAASCIIchar() {
        return new DtHLAASCIIchar();
    }

    @Override
    public HLAASCIIchar createHLAASCIIchar(byte arg0) {
        return new DtHLAASCIIchar(arg0);
    }
    
    @Override
    public HLAASCIIstring createHLAASCIIstring() {
        return new DtHLAASCIIstring();
    }

    @Override
    public HLAASCIIstring createHLAASCIIstring(String arg0) {
        return new DtHLAASCIIstring(arg0);
    }

    @Override
    public HLAboolean createHLAboolean() {
        return new DtHLAboolean();
    }

    @Override
    public HLAboolean createHLAboolean(boolean arg0) {
        return new DtHLAboolean(arg0);
    }

    @Override
    public HLAbyte createHLAbyte() {
        return new DtHLAbyte();
    }

    @Override
    public HLAbyte createHLAbyte(byte arg0) {
        return new DtHLAbyte(arg0);
    }

    /**
     * The argument goes unchanged to the variant record constructor, and the record is typed over
     * DataElement.
     */
    @Override
    public HLAvariantRecord createHLAvariantRecord(DataElement arg0) {
        return new DtHLAvariantRecord<DataElement>(arg0);
    }

    @Override
    public HLAfixedRecord createHLAfixedRecord() {
        return new DtHLAfixedRecord();
    }

    /**
     * All arg1 elements are built right away, with createElement called once per index. With zero
     * elements the factory is still called once, for index 0, to learn the octet boundary.
     */
    @Override
    public HLAfixedArray createHLAfixedArray(DataElementFactory arg0,
            int arg1) {
        return new DtHLAfixedArray<DataElement>(arg0,arg1);
    }

    /**
     * The array takes its octet boundary from the first element, or 1 when none are given. Its
     * size is fixed at the number of elements passed.
     */
    @Override
    public HLAfixedArray createHLAfixedArray(DataElement... arg0) {
        return new DtHLAfixedArray<DataElement>(arg0);
    }

    /**
     * BE and LE variants of the same width hold the same Java type and differ only in byte order
     * on the wire.
     */
    @Override
    public HLAfloat32BE createHLAfloat32BE() {
        return new DtHLAfloat32BE();
    }

    @Override
    public HLAfloat32BE createHLAfloat32BE(float arg0) {
        return new DtHLAfloat32BE(arg0);
    }

    @Override
    public HLAfloat32LE createHLAfloat32LE() {
        return new DtHLAfloat32LE();
    }

    @Override
    public HLAfloat32LE createHLAfloat32LE(float arg0) {
        return new DtHLAfloat32LE(arg0);
    }

    @Override
    public HLAfloat64BE createHLAfloat64BE() {
        return new DtHLAfloat64BE();
    }

    @Override
    public HLAfloat64BE createHLAfloat64BE(double arg0) {
        return new DtHLAfloat64BE(arg0);
    }

    @Override
    public HLAfloat64LE createHLAfloat64LE() {
        return new DtHLAfloat64LE();
    }

    @Override
    public HLAfloat64LE createHLAfloat64LE(double arg0) {
        return new DtHLAfloat64LE(arg0);
    }

    @Override
    public HLAinteger16BE createHLAinteger16BE() {
        return new DtHLAinteger16BE();
    }

    @Override
    public HLAinteger16BE createHLAinteger16BE(short arg0) {
        return new DtHLAinteger16BE(arg0);
    }

    @Override
    public HLAinteger16LE createHLAinteger16LE() {
        return new DtHLAinteger16LE();
    }

    @Override
    public HLAinteger16LE createHLAinteger16LE(short arg0) {
        return new DtHLAinteger16LE(arg0);
    }

    @Override
    public HLAinteger32BE createHLAinteger32BE() {
        return new DtHLAinteger32BE();
    }

    @Override
    public HLAinteger32BE createHLAinteger32BE(int arg0) {
        return new DtHLAinteger32BE(arg0);
    }

    @Override
    public HLAinteger32LE createHLAinteger32LE() {
        return new DtHLAinteger32LE();
    }

    @Override
    public HLAinteger32LE createHLAinteger32LE(int arg0) {
        return new DtHLAinteger32LE(arg0);
    }

    @Override
    public HLAinteger64BE createHLAinteger64BE() {
        return new DtHLAinteger64BE();
    }

    @Override
    public HLAinteger64BE createHLAinteger64BE(long arg0) {
        return new DtHLAinteger64BE(arg0);
    }

    @Override
    public HLAinteger64LE createHLAinteger64LE() {
        return new DtHLAinteger64LE();
    }

    @Override
    public HLAinteger64LE createHLAinteger64LE(long arg0) {
        return new DtHLAinteger64LE(arg0);
    }

    @Override
    public HLAoctet createHLAoctet() {
        return new DtHLAoctet();
    }

    @Override
    public HLAoctet createHLAoctet(byte arg0) {
        return new DtHLAoctet(arg0);
    }

    @Override
    public HLAoctetPairBE createHLAoctetPairBE() {
        return new DtHLAoctetPairBE();
    }

    @Override
    public HLAoctetPairBE createHLAoctetPairBE(short arg0) {
        return new DtHLAoctetPairBE(arg0);
    }

    @Override
    public HLAoctetPairLE createHLAoctetPairLE() {
        return new DtHLAoctetPairLE();
    }

    @Override
    public HLAoctetPairLE createHLAoctetPairLE(short arg0) {
        return new DtHLAoctetPairLE(arg0);
    }

    @Override
    public HLAopaqueData createHLAopaqueData() {
        return new DtHLAopaqueData();
    }

    @Override
    public HLAopaqueData createHLAopaqueData(byte[] arg0) {
        return new DtHLAopaqueData(arg0);
    }

    @Override
    public HLAunicodeString createHLAunicodeString() {
        return new DtHLAunicodeString();
    }

    @Override
    public HLAunicodeString createHLAunicodeString(String arg0) {
        return new DtHLAunicodeString(arg0);
    }

    @Override
    public HLAunicodeChar createHLAunicodeChar() {
        return new DtHLAunicodeChar();
    }

    /**
     * A unicode char is passed as a short, one 16-bit code unit.
     */
    @Override
    public HLAunicodeChar createHLAunicodeChar(short arg0) {
        return new DtHLAunicodeChar(arg0);
    }

	/**
	 * Both the element factory and the initial elements go unchanged to the array constructor.
	 */
	@Override
	public HLAvariableArray createHLAvariableArray(DataElementFactory arg0,
			DataElement... arg1)
	{
		return new DtHLAvariableArray<DataElement>(arg0, arg1);
	}
}
