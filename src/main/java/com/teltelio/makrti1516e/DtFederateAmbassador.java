/*
 * Adapts callbacks that arrive with native-side handle objects, string-encoded enums and possibly
 * empty tag arrays into calls on a standard hla.rti1516e.FederateAmbassador supplied at
 * construction. Each public method wraps its DtJni* handle arguments in the matching Dt* handle
 * class, converts order types, save and restore failure reasons, synchronization failure reasons
 * and transportation types from strings, and replaces an empty tag array with null. It then makes
 * at most one call, to the delegate callback with the same name and argument shape. The only state
 * the methods share is the delegate and the transportation-type converter, so callbacks need no
 * particular order here. Exceptions raised by the delegate propagate to the caller unchanged.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniSupplementalReceiveInfo;
import com.teltelio.makrti1516e.jni.DtJniSupplementalReflectInfo;
import com.teltelio.makrti1516e.jni.DtJniSupplementalRemoveInfo;
import com.teltelio.makrti1516e.jni.DtJniTransportationTypeHandle;

import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandleSaveStatusPair;
import hla.rti1516e.FederateHandleSet;
import hla.rti1516e.FederateRestoreStatus;
import hla.rti1516e.FederationExecutionInformationSet;
import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeFactory;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.exceptions.FederateInternalError;
import hla.rti1516e.exceptions.RTIinternalError;
import hla.rti1516e.exceptions.UnknownName;

import java.util.Set;

/**
 * Overloads share a callback name and differ only in which optional arguments they carry: logical
 * time with received order, and a message retraction handle. Each one forwards to the delegate
 * overload of the same shape, so adding an argument means adding a matching overload rather than
 * widening an existing one.
 */
public class DtFederateAmbassador
{
    /**
     * Receives every forwarded callback; it is stored as given, so a null here makes the first
     * callback fail with a NullPointerException.
     */
    private FederateAmbassador myFedAmb = null;
    private LogicalTimeFactory myTimeFactory = null;
    private LogicalTimeInterval myIntervalFactory = null;
    /**
     * Unlike the static converters used for order types and failure reasons, transportation types
     * are resolved through this instance. Its RTIinternalError is rewrapped by the four
     * transportation-type callbacks below.
     */
    private DtRtiEnumToString myTransportTypeConverter = new DtRtiEnumToString();
    
    /**
     * Stores the three references as given, without checks or copies.
     */
    public DtFederateAmbassador(FederateAmbassador fedamb, LogicalTimeFactory timefact, LogicalTimeInterval intervalfact)
    {
	myFedAmb = fedamb;
	myTimeFactory = timefact;
	myIntervalFactory = intervalfact;
    }
    
    public void connectionLost(String faultDescription)
	throws FederateInternalError
    {
	myFedAmb.connectionLost(faultDescription);
    }

    public void reportFederationExecutions(FederationExecutionInformationSet theFederationExecutionInformationList)
	throws FederateInternalError
    {
	myFedAmb.reportFederationExecutions(theFederationExecutionInformationList);
    }
    
    public void synchronizationPointRegistrationSucceeded(String synchronizationPointLabel)
	throws FederateInternalError
    {
	myFedAmb.synchronizationPointRegistrationSucceeded(synchronizationPointLabel);
    }
    
    public void synchronizationPointRegistrationFailed(String synchronizationPointLabel, String reason)
	throws FederateInternalError
    {
	// The failure reason arrives as text and is mapped to the enum by DtRtiEnumToString before
	// forwarding; what an unrecognised string yields is decided by that converter, not here.
	myFedAmb.synchronizationPointRegistrationFailed(synchronizationPointLabel, DtRtiEnumToString.StringToSynchronizationPointFailureReason(reason));
    }
    
    public void announceSynchronizationPoint(String synchronizationPointLabel, byte[] userSuppliedTag)
	throws FederateInternalError
    {
	// an empty tag from the native side is passed on as null
	byte[] tag = userSuppliedTag;
	// userSuppliedTag must be non-null, because length is read without a check. For example, a
	// length-0 array becomes null, while a 3-byte array is forwarded as the same array object.
	if (tag.length==0) tag = null;
	myFedAmb.announceSynchronizationPoint(synchronizationPointLabel, tag);
    }

    public void federationSynchronized(
	String synchronizationPointLabel, FederateHandleSet fsh)
	throws FederateInternalError
    {
	myFedAmb.federationSynchronized(synchronizationPointLabel, fsh);
    }
    
    public void initiateFederateSave(String label)
	throws FederateInternalError
    {
	myFedAmb.initiateFederateSave(label);
    }

    public void initiateFederateSave(String label, LogicalTime theTime)
	throws FederateInternalError
    {
	myFedAmb.initiateFederateSave(label, theTime);
    }

    public void federationSaved()
	throws FederateInternalError
    {
	myFedAmb.federationSaved();
    }

    public void federationNotSaved(String theSaveFailureReason)
	throws FederateInternalError
    {
	// The save failure reason is mapped from its string form, just as in federationNotRestored
	// below.
	myFedAmb.federationNotSaved(DtRtiEnumToString.StringToSaveFailureReason(theSaveFailureReason));
    }

    public void federationSaveStatusResponse(DtFederateHandleSaveStatusPair[] response)
	throws FederateInternalError
    {
	// The output array has the input's length and keeps its order index by index. An empty
	// response therefore forwards an empty array, and a null element throws before the delegate is
	// reached.
	FederateHandleSaveStatusPair[] arr = new FederateHandleSaveStatusPair[response.length];
	for (int i=0; i<response.length; ++i)
	{
	    // Each pair is taken from its wrapper rather than rebuilt, so whatever the wrapper holds
	    // is passed on.
	    arr[i] = response[i].getHandleStatusPair();
	}
	myFedAmb.federationSaveStatusResponse(arr);
    }

    public void requestFederationRestoreSucceeded(String label)
	throws FederateInternalError
    {
	myFedAmb.requestFederationRestoreSucceeded(label);
    }

    public void requestFederationRestoreFailed(String label)
	throws FederateInternalError
    {
	myFedAmb.requestFederationRestoreFailed(label);
    }

    public void federationRestoreBegun()
	throws FederateInternalError
    {
	myFedAmb.federationRestoreBegun();
    }

    public void initiateFederateRestore(String label, String federateName, DtJniFederateHandle jnifh)
	throws FederateInternalError
    {
	// A fresh DtFederateHandle wraps the native handle on every call. Two callbacks about the same
	// federate therefore hand the delegate two distinct wrapper objects.
	DtFederateHandle fh = new DtFederateHandle(jnifh);
	myFedAmb.initiateFederateRestore(label, federateName, fh);
    }

    public void federationRestored()
	throws FederateInternalError
    {
	myFedAmb.federationRestored();
    }

    public void federationNotRestored(String theRestoreFailureReason)
	throws FederateInternalError
    {
	myFedAmb.federationNotRestored(DtRtiEnumToString.StringToRestoreFailureReason(theRestoreFailureReason));
    }

    public void federationRestoreStatusResponse(DtFederateRestoreStatus[] response)
	throws FederateInternalError
    {
	// Same conversion as the save-status response: the array has the same length and order, so an
	// empty input forwards an empty array.
	FederateRestoreStatus[] arr = new FederateRestoreStatus[response.length];
	for (int i=0; i<response.length; ++i)
	{
	    arr[i] = response[i].getRestoreStatus();
	}
	myFedAmb.federationRestoreStatusResponse(arr);
    }

    public void startRegistrationForObjectClass(DtJniObjectClassHandle jnioch)
	throws FederateInternalError
    {
	// Start and stop registration wrap the class handle the same way, so the delegate sees the
	// same handle type for both.
	DtObjectClassHandle och = new DtObjectClassHandle(jnioch);
	myFedAmb.startRegistrationForObjectClass(och);
    }

    public void stopRegistrationForObjectClass(DtJniObjectClassHandle jnioch)
	throws FederateInternalError
    {
	DtObjectClassHandle och = new DtObjectClassHandle(jnioch);
	myFedAmb.stopRegistrationForObjectClass(och);
    }

    public void turnInteractionsOn(DtJniInteractionClassHandle jnich)
	throws FederateInternalError
    {
	// Interactions on and off wrap the interaction class handle identically; there is no state
	// tracking whether interactions are currently on.
	DtInteractionClassHandle ich = new DtInteractionClassHandle(jnich);
	myFedAmb.turnInteractionsOn(ich);
    }
    
    public void turnInteractionsOff(DtJniInteractionClassHandle jnich)
	throws FederateInternalError
    {
	DtInteractionClassHandle ich = new DtInteractionClassHandle(jnich);
	myFedAmb.turnInteractionsOff(ich);
    }
    
    public void objectInstanceNameReservationSucceeded(String theObjectName)
	throws UnknownName, FederateInternalError
    {
	// UnknownName is declared alongside FederateInternalError, so a delegate throwing it reaches
	// the caller unchanged.
	myFedAmb.objectInstanceNameReservationSucceeded(theObjectName);
    }
    public void objectInstanceNameReservationFailed(String theObjectName)
	throws UnknownName, FederateInternalError
    {
	myFedAmb.objectInstanceNameReservationFailed(theObjectName);
    }
    public void multipleObjectInstanceNameReservationSucceeded(Set<String> objectNames)
	throws FederateInternalError
    {
	// The name set is passed through as the same object, with no copy or conversion.
	myFedAmb.multipleObjectInstanceNameReservationSucceeded(objectNames);
    }
    public void multipleObjectInstanceNameReservationFailed(Set<String> objectNames)
	throws FederateInternalError
    {
	myFedAmb.multipleObjectInstanceNameReservationFailed(objectNames);
    }
    /**
     * Both handles are wrapped and the object name is forwarded as is; the four-argument overload
     * below also carries the producing federate.
     */
    public void discoverObjectInstance(DtJniObjectInstanceHandle jnioih,
				       DtJniObjectClassHandle jnioch,
				       String theObjectName)
    	throws FederateInternalError
    {
	DtObjectInstanceHandle hoih = new DtObjectInstanceHandle(jnioih);
	DtObjectClassHandle hoch = new DtObjectClassHandle(jnioch);
	myFedAmb.discoverObjectInstance(hoih, hoch, theObjectName);
    }

    public void discoverObjectInstance(DtJniObjectInstanceHandle jnioih,
				       DtJniObjectClassHandle jnioch,
				       String theObjectName,
				       DtJniFederateHandle jnifh)
    	throws FederateInternalError
    {
	DtObjectInstanceHandle hoih = new DtObjectInstanceHandle(jnioih);
	DtObjectClassHandle hoch = new DtObjectClassHandle(jnioch);
	DtFederateHandle hfh = new DtFederateHandle(jnifh);
	myFedAmb.discoverObjectInstance(hoih, hoch, theObjectName, hfh);
    }
    
    /**
     * Variant without logical time: only the sent order is converted.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jnioih,
				       DtJniAttributeHandleValueMap jnihvm,
				       byte[] userSuppliedTag,
				       String sentOrder,
				       DtJniTransportationTypeHandle jnitth,
				       DtJniSupplementalReflectInfo jnisri)
	throws	FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	// Same empty-tag rule as announceSynchronizationPoint, and again the array must be non-null.
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoih = new DtObjectInstanceHandle(jnioih);
	DtAttributeHandleValueMap hhvm = new DtAttributeHandleValueMap(jnihvm);
	// The supplemental info is rebuilt from the producing federate and sent regions read off the
	// native object, so jnisri must be non-null.
	DtSupplementalReflectInfo hsri = new DtSupplementalReflectInfo(jnisri.getProducingFederate(),jnisri.getSentRegions());
	DtTransportationTypeHandle htth = new DtTransportationTypeHandle(jnitth);
	// sentOrder is converted here at delivery time, so each callback pays for the string lookup.
	myFedAmb.reflectAttributeValues(hoih, hhvm, tag, DtRtiEnumToString.StringToOrderType(sentOrder), htth, hsri);
    }
    
    /**
     * Timed variant: the sent and received order strings are converted independently, so the two
     * may differ. For example, a timestamp-ordered send can be received in receive order.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jnioih,
				       DtJniAttributeHandleValueMap jnihvm,
				       byte[] userSuppliedTag,
				       String sentOrder,
				       DtJniTransportationTypeHandle jnitth,
				       LogicalTime theTime,
				       String receivedOrder,
				       DtJniSupplementalReflectInfo jnisri)
	throws	FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoih = new DtObjectInstanceHandle(jnioih);
	DtAttributeHandleValueMap hhvm = new DtAttributeHandleValueMap(jnihvm);
	DtSupplementalReflectInfo hsri = new DtSupplementalReflectInfo(jnisri.getProducingFederate(),jnisri.getSentRegions());
	DtTransportationTypeHandle htth = new DtTransportationTypeHandle(jnitth);
	// Argument order matches the delegate's timed overload: tag, sent order, transport, time,
	// received order, then supplemental info.
	myFedAmb.reflectAttributeValues(hoih, hhvm, tag,
	    DtRtiEnumToString.StringToOrderType(sentOrder), htth, theTime,
	    DtRtiEnumToString.StringToOrderType(receivedOrder), hsri);
    }
    
    /**
     * Adds a retraction handle to the timed variant; it is wrapped like the other handles and
     * placed just before the supplemental info.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jnioih, // version with time and retraction
				       DtJniAttributeHandleValueMap jnihvm,
				       byte[] userSuppliedTag,
				       String sentOrderType, DtJniTransportationTypeHandle jnitth,
				       LogicalTime theTime, String receivedOrderType,
				       DtJniMessageRetractionHandle jnimrh,
				       DtJniSupplementalReflectInfo jnisri)
	throws	FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoih = new DtObjectInstanceHandle(jnioih);
	DtAttributeHandleValueMap hhvm = new DtAttributeHandleValueMap(jnihvm);
	DtSupplementalReflectInfo hsri = new DtSupplementalReflectInfo(jnisri.getProducingFederate(),jnisri.getSentRegions());
	DtMessageRetractionHandle hmrh = new DtMessageRetractionHandle(jnimrh);
	DtTransportationTypeHandle htth = new DtTransportationTypeHandle(jnitth);
	// Any failure in the order or handle conversions above occurs before the delegate runs, so the
	// delegate never sees a partly built call.
	myFedAmb.reflectAttributeValues(hoih, hhvm, tag, DtRtiEnumToString.StringToOrderType(sentOrderType), htth, theTime, DtRtiEnumToString.StringToOrderType(receivedOrderType), hmrh, hsri);
    }

    /**
     * Interaction delivery mirrors reflectAttributeValues, using a parameter map and an
     * interaction class in place of an attribute map and an object instance.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jnich,
				   DtJniParameterHandleValueMap jnipvm,
				   byte[] userSuppliedTag,
				   String sentOrderType,
				   DtJniTransportationTypeHandle jnitth,
				   DtJniSupplementalReceiveInfo jnisri)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtInteractionClassHandle hich = new DtInteractionClassHandle(jnich);
	DtParameterHandleValueMap hpvm = new DtParameterHandleValueMap(jnipvm);
	// Receive supplemental info is rebuilt from the same two fields as the reflect info: producing
	// federate and sent regions.
	DtSupplementalReceiveInfo hsri = new DtSupplementalReceiveInfo(jnisri.getProducingFederate(),jnisri.getSentRegions());
	DtTransportationTypeHandle htth = new DtTransportationTypeHandle(jnitth);
	myFedAmb.receiveInteraction(hich, hpvm, tag, DtRtiEnumToString.StringToOrderType(sentOrderType), htth, hsri);
    }
    
    public void receiveInteraction(DtJniInteractionClassHandle jnich,
				   DtJniParameterHandleValueMap jnipvm,
				   byte[] userSuppliedTag,
				   String sentOrderType,
				   DtJniTransportationTypeHandle jnitth,
				   LogicalTime theTime,
				   String receivedOrderType,
				   DtJniSupplementalReceiveInfo jnisri)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtInteractionClassHandle hich = new DtInteractionClassHandle(jnich);
	DtParameterHandleValueMap hpvm = new DtParameterHandleValueMap(jnipvm);
	DtSupplementalReceiveInfo hsri = new DtSupplementalReceiveInfo(jnisri.getProducingFederate(),jnisri.getSentRegions());
	DtTransportationTypeHandle htth = new DtTransportationTypeHandle(jnitth);
	// The timestamp is forwarded as the same LogicalTime object; no conversion is applied to it.
	myFedAmb.receiveInteraction(hich, hpvm, tag, DtRtiEnumToString.StringToOrderType(sentOrderType), htth, theTime, DtRtiEnumToString.StringToOrderType(receivedOrderType), hsri);
    }

    public void receiveInteraction(DtJniInteractionClassHandle jnich, // version with time and retraction
				   DtJniParameterHandleValueMap jnipvm,
				   byte[] userSuppliedTag,
				   String sentOrderType,
				   DtJniTransportationTypeHandle jnitth,
				   LogicalTime theTime,
				   String receivedOrderType,
				   DtJniMessageRetractionHandle jnimrh,
				   DtJniSupplementalReceiveInfo jnisri)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtInteractionClassHandle hich = new DtInteractionClassHandle(jnich);
	DtParameterHandleValueMap hpvm = new DtParameterHandleValueMap(jnipvm);
	DtSupplementalReceiveInfo hsri = new DtSupplementalReceiveInfo(jnisri.getProducingFederate(),jnisri.getSentRegions());
	// Retraction handle wrapping is identical to the reflect variant, so both paths give the
	// delegate the same handle type.
	DtMessageRetractionHandle hmrh = new DtMessageRetractionHandle(jnimrh);
	DtTransportationTypeHandle htth = new DtTransportationTypeHandle(jnitth);
	myFedAmb.receiveInteraction(hich, hpvm, tag, DtRtiEnumToString.StringToOrderType(sentOrderType), htth, theTime, DtRtiEnumToString.StringToOrderType(receivedOrderType), hmrh, hsri);
    }
    
    /**
     * Removal carries no value map. Its supplemental info holds only the producing federate, so
     * sent regions are never read here.
     */
    public void removeObjectInstance(DtJniObjectInstanceHandle jnioh,
				     byte[] userSuppliedTag,
				     String sentOrder,
				     DtJniSupplementalRemoveInfo jnisri)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	// Only getProducingFederate is read from jnisri, which must still be non-null.
	DtSupplementalRemoveInfo hsri = new DtSupplementalRemoveInfo(jnisri.getProducingFederate());
	myFedAmb.removeObjectInstance(hoh, tag, DtRtiEnumToString.StringToOrderType(sentOrder), hsri);
    }
    
    public void removeObjectInstance(DtJniObjectInstanceHandle jnioh,
				     byte[] userSuppliedTag,
				     String sentOrder,
				     LogicalTime theTime,
				     String receivedOrder,				     
				     DtJniSupplementalRemoveInfo jnisri)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	// Same empty-tag rule as the other tag-bearing callbacks.
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtSupplementalRemoveInfo hsri = new DtSupplementalRemoveInfo(jnisri.getProducingFederate());
	myFedAmb.removeObjectInstance(hoh,
				      tag,
				      DtRtiEnumToString.StringToOrderType(sentOrder),
				      theTime,
				      DtRtiEnumToString.StringToOrderType(receivedOrder),
				      hsri);
    }
    
    public void removeObjectInstance(DtJniObjectInstanceHandle jnioh, // version with time and retraction
				     byte[] userSuppliedTag,
				     String sentOrder,
				     LogicalTime theTime,
				     String receivedOrder,
				     DtJniMessageRetractionHandle jnimrh,
				     DtJniSupplementalRemoveInfo jnisri)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtSupplementalRemoveInfo hsri = new DtSupplementalRemoveInfo(jnisri.getProducingFederate());
	// The retraction handle is wrapped just before the call; the argument order matches the timed
	// reflect and receive variants.
	DtMessageRetractionHandle hmrh = new DtMessageRetractionHandle(jnimrh);
	myFedAmb.removeObjectInstance(hoh, tag,
				      DtRtiEnumToString.StringToOrderType(sentOrder),
				      theTime,
				      DtRtiEnumToString.StringToOrderType(receivedOrder),
				      hmrh, hsri);
    }
    
    public void attributesInScope(DtJniObjectInstanceHandle jnioh,
				  DtJniAttributeHandleSet jnihs)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	// Scope callbacks wrap the attribute set without filtering, so an empty set reaches the
	// delegate empty.
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnihs);
	myFedAmb.attributesInScope(hoh,has);
    }
    
    public void attributesOutOfScope(DtJniObjectInstanceHandle jnioh,
			   DtJniAttributeHandleSet jnias)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.attributesOutOfScope(hoh, has);
    }
        
    public void provideAttributeValueUpdate(DtJniObjectInstanceHandle jnioh,
					    DtJniAttributeHandleSet jnias,
					    byte[] userSuppliedTag)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	// The tag handling here matches the reflect path: non-null is required and empty becomes null.
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.provideAttributeValueUpdate(hoh,has,tag);
    }

    public void turnUpdatesOnForObjectInstance(DtJniObjectInstanceHandle jnioh,
			 DtJniAttributeHandleSet jnias)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.turnUpdatesOnForObjectInstance(hoh,has);
    }
    
    public void turnUpdatesOnForObjectInstance(DtJniObjectInstanceHandle jnioh,
			 DtJniAttributeHandleSet jnias,
			 String updateRateDesignator)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	// The update rate designator is forwarded as a plain string, unlike transportation types,
	// which are converted.
	myFedAmb.turnUpdatesOnForObjectInstance(hoh,has,updateRateDesignator);
    }
    
    public void turnUpdatesOffForObjectInstance(DtJniObjectInstanceHandle jnioh,
			  DtJniAttributeHandleSet jnias)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	// Turning updates off takes no designator, so there is one overload only.
	myFedAmb.turnUpdatesOffForObjectInstance(hoh,has);
    }
        
    public void confirmAttributeTransportationTypeChange(DtJniObjectInstanceHandle jnioh,
				       DtJniAttributeHandleSet jnias,
				       String transportationType)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	// Declared outside the try block so that it is definitely assigned after the catch, which
	// always throws.
	TransportationTypeHandle htth;
	try {
		// The converter signals a failed lookup with RTIinternalError, which this method cannot
		// declare, hence the catch.
		htth = myTransportTypeConverter.StringToTransportationType(transportationType);
	}
	catch (RTIinternalError e)
	{
		// The new exception carries only a fixed message naming this callback, and the delegate is
		// not called.
		throw new FederateInternalError("confirmAttributeTransportationTypeChange: Caught an exception generating TransportationTypeHandle");
	}
	// Reached only when conversion succeeded, so htth is never null from a caught failure.
	myFedAmb.confirmAttributeTransportationTypeChange(hoh,has,htth);
    }
    
    public void reportAttributeTransportationType(DtJniObjectInstanceHandle jnioh,
				    DtJniAttributeHandle jniah,
				    String transportationType)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandle hah = new DtAttributeHandle(jniah);
	TransportationTypeHandle htth;
	try {
		htth = myTransportTypeConverter.StringToTransportationType(transportationType);
	}
	catch (RTIinternalError e)
	{
		throw new FederateInternalError("reportAttributeTransportationType: Caught an exception generating TransportationTypeHandle");
	}
	myFedAmb.reportAttributeTransportationType(hoh,hah,htth);
    }
    
    /**
     * Same conversion-and-rewrap pattern as the attribute transportation callbacks, applied to an
     * interaction class.
     */
    public void confirmInteractionTransportationTypeChange(DtJniInteractionClassHandle jnich,
					 String transportationType)
	throws FederateInternalError
    {
	DtInteractionClassHandle hich = new DtInteractionClassHandle(jnich);
	TransportationTypeHandle htth;
	try {
		htth = myTransportTypeConverter.StringToTransportationType(transportationType);
	}
	catch (RTIinternalError e)
	{
		throw new FederateInternalError("confirmInteractionTransportationTypeChange: Caught an exception generating TransportationTypeHandle");
	}
	
	myFedAmb.confirmInteractionTransportationTypeChange(hich,htth);
    }
    
    /**
     * Wraps the reporting federate and the interaction class before converting the type, so a
     * conversion failure discards both wrappers.
     */
    public void reportInteractionTransportationType(DtJniFederateHandle jnifh,
				  DtJniInteractionClassHandle jnich,
				  String transportationType)
	throws FederateInternalError
    {
	DtFederateHandle hfh = new DtFederateHandle(jnifh);
	DtInteractionClassHandle hich = new DtInteractionClassHandle(jnich);
	TransportationTypeHandle htth;
	try {
		htth = myTransportTypeConverter.StringToTransportationType(transportationType);
	}
	catch (RTIinternalError e)
	{
		throw new FederateInternalError("reportInteractionTransportationType: Caught an exception generating TransportationTypeHandle");
	}
    
	// Argument order is federate, interaction class, then transportation type.
	myFedAmb.reportInteractionTransportationType(hfh,hich,htth);
    }

    public void requestAttributeOwnershipAssumption(DtJniObjectInstanceHandle jnioh,
			      DtJniAttributeHandleSet jnias,
			      byte[] userSuppliedTag)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	// Ownership callbacks that carry a tag use the same empty-to-null rule; the others below take
	// no tag.
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.requestAttributeOwnershipAssumption(hoh,has,tag);
    }
        
    public void requestDivestitureConfirmation(DtJniObjectInstanceHandle jnioh,
			     DtJniAttributeHandleSet jnias)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	// Divestiture confirmation takes no tag, so no array check is needed.
	myFedAmb.requestDivestitureConfirmation(hoh,has);
    }

    public void attributeOwnershipAcquisitionNotification(DtJniObjectInstanceHandle jnioh,
					DtJniAttributeHandleSet jnias,
					byte[] userSuppliedTag)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.attributeOwnershipAcquisitionNotification(hoh,has,tag);
    }
        
    public void attributeOwnershipUnavailable(DtJniObjectInstanceHandle jnioh,
				DtJniAttributeHandleSet jnias)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	// Wrapped the same way as the acquisition notification, but without a tag.
	myFedAmb.attributeOwnershipUnavailable(hoh,has);
    }
    
    public void requestAttributeOwnershipRelease(DtJniObjectInstanceHandle jnioh,
					       DtJniAttributeHandleSet jnias,
					       byte[] userSuppliedTag)
	throws FederateInternalError
    {
	byte[] tag = userSuppliedTag;
	if (tag.length==0) tag = null;
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.requestAttributeOwnershipRelease(hoh,has,tag);
    }

    public void confirmAttributeOwnershipAcquisitionCancellation(DtJniObjectInstanceHandle jnioh,
						   DtJniAttributeHandleSet jnias)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandleSet has = new DtAttributeHandleSet(jnias);
	myFedAmb.confirmAttributeOwnershipAcquisitionCancellation(hoh,has);
    }

    /**
     * All three handles are wrapped; the federate handle names the current owner reported to the
     * delegate.
     */
    public void informAttributeOwnership(DtJniObjectInstanceHandle jnioh,
				 DtJniAttributeHandle jniah,
				 DtJniFederateHandle jnifh)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandle hah = new DtAttributeHandle(jniah);
	DtFederateHandle hfh = new DtFederateHandle(jnifh);

	myFedAmb.informAttributeOwnership(hoh,hah,hfh);
    }

    public void attributeIsNotOwned(DtJniObjectInstanceHandle jnioh,
				    DtJniAttributeHandle jniah)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandle hah = new DtAttributeHandle(jniah);
	
	// The not-owned and owned-by-RTI callbacks differ only in the delegate method called.
	myFedAmb.attributeIsNotOwned(hoh,hah);
    }
    
    public void attributeIsOwnedByRTI(DtJniObjectInstanceHandle jnioh,
				      DtJniAttributeHandle jniah)
	throws FederateInternalError
    {
	DtObjectInstanceHandle hoh = new DtObjectInstanceHandle(jnioh);
	DtAttributeHandle hah = new DtAttributeHandle(jniah);
	
	myFedAmb.attributeIsOwnedByRTI(hoh,hah);
    }
    
    public void timeRegulationEnabled(LogicalTime theFederateTime)
	throws FederateInternalError
    {
	// Time callbacks forward the LogicalTime unchanged, so the native side must already supply the
	// delegate's time type.
	myFedAmb.timeRegulationEnabled(theFederateTime);
    }
    
    public void timeConstrainedEnabled(LogicalTime theFederateTime)
	throws FederateInternalError
    {
	myFedAmb.timeConstrainedEnabled(theFederateTime);
    }
    
    public void timeAdvanceGrant(LogicalTime theTime)
	throws FederateInternalError
    {
        // A time advance grant is passed straight through; this class keeps no record of the
        // current time.
        myFedAmb.timeAdvanceGrant(theTime);
    }

    public void requestRetraction(DtJniMessageRetractionHandle jnimrh)
	throws	FederateInternalError
    {
	// Wraps inline with no tag or order conversion, making this the simplest handle-bearing
	// callback.
	myFedAmb.requestRetraction(new DtMessageRetractionHandle(jnimrh));
    }
}
