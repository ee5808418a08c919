/*
 * Adapts the hla.rti1516 RTIambassador interface onto one JNI-backed ambassador, myRtiAmb, to
 * which the HLA service calls are forwarded. Each method first unwraps the Dt* wrapper objects it
 * receives into their DtJni* counterparts. It also turns enum arguments into strings through
 * DtRtiEnumToString and replaces a null user tag with an empty array. Any JNI result is wrapped
 * back into a Dt* object. An argument that is not the expected Dt* type, null included, is
 * rejected with IllegalArgumentException before any native call. joinFederationExecution is where
 * the federate-ambassador wrapper and the time factories are set. Every other call reuses the same
 * native ambassador for the life of this object.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516.jni.DtJniDimensionHandleSet;
import com.teltelio.makrti1516.jni.DtJniFederateHandle;
import com.teltelio.makrti1516.jni.DtJniFederateHandleSet;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniRTIambassador;
import com.teltelio.makrti1516.jni.DtJniRegionHandle;
import com.teltelio.makrti1516.jni.DtJniRegionHandleSet;

import hla.rti1516.AsynchronousDeliveryAlreadyDisabled;
import hla.rti1516.AsynchronousDeliveryAlreadyEnabled;
import hla.rti1516.AttributeAcquisitionWasNotRequested;
import hla.rti1516.AttributeAlreadyBeingAcquired;
import hla.rti1516.AttributeAlreadyBeingDivested;
import hla.rti1516.AttributeAlreadyOwned;
import hla.rti1516.AttributeDivestitureWasNotRequested;
import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleFactory;
import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeHandleSetFactory;
import hla.rti1516.AttributeHandleValueMap;
import hla.rti1516.AttributeHandleValueMapFactory;
import hla.rti1516.AttributeNotDefined;
import hla.rti1516.AttributeNotOwned;
import hla.rti1516.AttributeNotPublished;
import hla.rti1516.AttributeRelevanceAdvisorySwitchIsOff;
import hla.rti1516.AttributeRelevanceAdvisorySwitchIsOn;
import hla.rti1516.AttributeScopeAdvisorySwitchIsOff;
import hla.rti1516.AttributeScopeAdvisorySwitchIsOn;
import hla.rti1516.AttributeSetRegionSetPairList;
import hla.rti1516.AttributeSetRegionSetPairListFactory;
import hla.rti1516.CouldNotOpenFDD;
import hla.rti1516.DeletePrivilegeNotHeld;
import hla.rti1516.DimensionHandle;
import hla.rti1516.DimensionHandleFactory;
import hla.rti1516.DimensionHandleSet;
import hla.rti1516.DimensionHandleSetFactory;
import hla.rti1516.ErrorReadingFDD;
import hla.rti1516.FederateAlreadyExecutionMember;
import hla.rti1516.FederateAmbassador;
import hla.rti1516.FederateHandle;
import hla.rti1516.FederateHandleFactory;
import hla.rti1516.FederateHandleSet;
import hla.rti1516.FederateHandleSetFactory;
import hla.rti1516.FederateHasNotBegunSave;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.FederateOwnsAttributes;
import hla.rti1516.FederateServiceInvocationsAreBeingReportedViaMOM;
import hla.rti1516.FederateUnableToUseTime;
import hla.rti1516.FederatesCurrentlyJoined;
import hla.rti1516.FederationExecutionAlreadyExists;
import hla.rti1516.FederationExecutionDoesNotExist;
import hla.rti1516.IllegalName;
import hla.rti1516.InTimeAdvancingState;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.InteractionClassHandleFactory;
import hla.rti1516.InteractionClassNotDefined;
import hla.rti1516.InteractionClassNotPublished;
import hla.rti1516.InteractionParameterNotDefined;
import hla.rti1516.InteractionRelevanceAdvisorySwitchIsOff;
import hla.rti1516.InteractionRelevanceAdvisorySwitchIsOn;
import hla.rti1516.InvalidAttributeHandle;
import hla.rti1516.InvalidDimensionHandle;
import hla.rti1516.InvalidFederateHandle;
import hla.rti1516.InvalidInteractionClassHandle;
import hla.rti1516.InvalidLogicalTime;
import hla.rti1516.InvalidLookahead;
import hla.rti1516.InvalidMessageRetractionHandle;
import hla.rti1516.InvalidObjectClassHandle;
import hla.rti1516.InvalidOrderName;
import hla.rti1516.InvalidOrderType;
import hla.rti1516.InvalidParameterHandle;
import hla.rti1516.InvalidRangeBound;
import hla.rti1516.InvalidRegion;
import hla.rti1516.InvalidRegionContext;
import hla.rti1516.InvalidServiceGroup;
import hla.rti1516.InvalidTransportationName;
import hla.rti1516.InvalidTransportationType;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeAlreadyPassed;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.MessageCanNoLongerBeRetracted;
import hla.rti1516.MessageRetractionHandle;
import hla.rti1516.MessageRetractionReturn;
import hla.rti1516.MobileFederateServices;
import hla.rti1516.NameNotFound;
import hla.rti1516.NoAcquisitionPending;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectClassHandleFactory;
import hla.rti1516.ObjectClassNotDefined;
import hla.rti1516.ObjectClassNotPublished;
import hla.rti1516.ObjectClassRelevanceAdvisorySwitchIsOff;
import hla.rti1516.ObjectClassRelevanceAdvisorySwitchIsOn;
import hla.rti1516.ObjectInstanceHandle;
import hla.rti1516.ObjectInstanceHandleFactory;
import hla.rti1516.ObjectInstanceNameInUse;
import hla.rti1516.ObjectInstanceNameNotReserved;
import hla.rti1516.ObjectInstanceNotKnown;
import hla.rti1516.OrderType;
import hla.rti1516.OwnershipAcquisitionPending;
import hla.rti1516.ParameterHandle;
import hla.rti1516.ParameterHandleFactory;
import hla.rti1516.ParameterHandleValueMap;
import hla.rti1516.ParameterHandleValueMapFactory;
import hla.rti1516.RTIambassador;
import hla.rti1516.RTIinternalError;
import hla.rti1516.RangeBounds;
import hla.rti1516.RegionDoesNotContainSpecifiedDimension;
import hla.rti1516.RegionHandle;
import hla.rti1516.RegionHandleSet;
import hla.rti1516.RegionHandleSetFactory;
import hla.rti1516.RegionInUseForUpdateOrSubscription;
import hla.rti1516.RegionNotCreatedByThisFederate;
import hla.rti1516.RequestForTimeConstrainedPending;
import hla.rti1516.RequestForTimeRegulationPending;
import hla.rti1516.ResignAction;
import hla.rti1516.RestoreInProgress;
import hla.rti1516.RestoreNotRequested;
import hla.rti1516.SaveInProgress;
import hla.rti1516.SaveNotInitiated;
import hla.rti1516.ServiceGroup;
import hla.rti1516.SynchronizationPointLabelNotAnnounced;
import hla.rti1516.TimeConstrainedAlreadyEnabled;
import hla.rti1516.TimeConstrainedIsNotEnabled;
import hla.rti1516.TimeQueryReturn;
import hla.rti1516.TimeRegulationAlreadyEnabled;
import hla.rti1516.TimeRegulationIsNotEnabled;
import hla.rti1516.TransportationType;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Every handle, set, map and pair-list argument is converted by an instanceof test and a cast to
 * this package's Dt* wrapper. Then getHandle, getHandleSet, getHandleValueMap or getList yields
 * the DtJni object the native ambassador takes. An object of any other class implementing the same
 * hla.rti1516 interface is rejected, even if it describes a valid handle. Results go the other
 * way: each call wraps the JNI value in a new Dt* object.
 */
public class DtRTIambassador implements RTIambassador 
{

	/**
	 * Returns the absolute path of the file a 'file' URL points to.
	 * 
	 * @param url the URL of the file
	 * @return the absolute file path
	 * @throws CouldNotOpenFDD if the URL doesn't use the 'file' protocol or is malformed
	 */
	public String getAbsolutePathFromURL(URL url) throws CouldNotOpenFDD {
		if ( ! url.getProtocol().equals("file") ) 
			throw new CouldNotOpenFDD("Illegal protocol "+url.getProtocol()+", only the 'file' protocol is supported by the MAK RTI");
		
		// Left null at declaration; every branch below either assigns it or throws, so the return
		// statement always has a File to work on.
		File f = null;
		try { 
			// Preferred route: toURI plus File(URI) decodes percent escapes, so
			// file:/data/my%20fed.xml becomes /data/my fed.xml. File(URI) rejects a URI that is
			// opaque or carries an authority, query or fragment with IllegalArgumentException,
			// which the generic catch handles.
			f = new File( url.toURI());
		} catch (URISyntaxException e) {
			// toURI fails when the URL text is not a legal URI, for example an unescaped space in
			// file:/data/my fed.xml. That case becomes CouldNotOpenFDD with no fallback. This
			// catch must stay ahead of the catch of Exception, because Java rejects a subclass
			// catch placed after its superclass.
			throw new CouldNotOpenFDD("Could not create URI from URL, URL "+url.toString()+" is malformed.");
		} catch ( Exception e) {
			// The URI can't be turned into a File, so fall back to the URL's file part
			String path = url.getFile();
			f = new File( path  );
		}
		// A relative path from the fallback is resolved against the current working directory, so
		// file:fed.xml run from /work yields /work/fed.xml. The native side always receives this
		// absolute string, not the URL.
		return f.getAbsolutePath();
	}
	
	/**
	 * One native ambassador per DtRTIambassador, created with it and not reassigned anywhere in
	 * this class. The federation, declaration, object, ownership, time, region and support calls
	 * below all go through it. Apart from myFedAmb, no federation state is kept on the Java side.
	 */
	DtJniRTIambassador	myRtiAmb = new DtJniRTIambassador();
	/**
	 * Callback wrapper around the caller's FederateAmbassador. It stays null until
	 * joinFederationExecution, which replaces it with a new wrapper on every join.
	 * resignFederationExecution does not clear it.
	 */
	DtFederateAmbassador myFedAmb;
	
	/**
	 * The FDD URL is resolved to an absolute file path before the native call. A non-file or
	 * malformed URL therefore fails with CouldNotOpenFDD and no federation is requested. The
	 * federation name passes through unchanged.
	 */
	@Override
	public void createFederationExecution(String federationName,
			URL fddUrl) throws 
			FederationExecutionAlreadyExists,
			CouldNotOpenFDD, ErrorReadingFDD,
			RTIinternalError {

		String absolutePathFromURL = getAbsolutePathFromURL(fddUrl);
		myRtiAmb.createFederationExecution(federationName, absolutePathFromURL);
	}

	/**
	 * No Java-side check: the name goes straight to the native ambassador. Nothing in this method
	 * throws the declared exceptions itself, so they can arise from that call alone.
	 */
	@Override
	public void destroyFederationExecution(String federationName)
			throws FederatesCurrentlyJoined, FederationExecutionDoesNotExist,
			RTIinternalError {
		myRtiAmb.destroyFederationExecution(federationName);
	}

	/**
	 * Joins with the DtFederateAmbassador wrapper, not the caller's FederateAmbassador, so the
	 * native side is handed the wrapper together with the time factories it holds. The JNI
	 * federate handle that the join returns is wrapped in a new DtFederateHandle.
	 */
	@Override
	public FederateHandle joinFederationExecution(String federateType, String federationName,
			FederateAmbassador federateAmbassador, MobileFederateServices services)
			throws FederateAlreadyExecutionMember,
			FederationExecutionDoesNotExist, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		
		// A null services argument is accepted. The wrapper and setTimeFactories both get nulls,
		// instead of reading fields from a null object, which would throw NullPointerException.
		if ( services == null ) {
			myFedAmb = new DtFederateAmbassador(federateAmbassador, null, null);
			myRtiAmb.setTimeFactories(null, null);
		}
		else {
			// The _timeFactory and _intervalFactory fields are read directly, and the same pair
			// goes to the wrapper and to the native ambassador. Both sides therefore work from
			// matching factories for LogicalTime and LogicalTimeInterval values.
			myFedAmb = new DtFederateAmbassador(federateAmbassador, services._timeFactory, services._intervalFactory);
			myRtiAmb.setTimeFactories(services._timeFactory, services._intervalFactory);
		}
		// myFedAmb and the factories are set before this call, so a failed join still leaves them
		// replaced. A retry rebuilds both from its own arguments.
		DtJniFederateHandle handle = myRtiAmb.joinFederationExecution(federateType, federationName, myFedAmb);
		return new DtFederateHandle(handle);
	}

	/**
	 * The ResignAction enum is turned into a string by DtRtiEnumToString before crossing to native
	 * code. myFedAmb and myRtiAmb stay as they are after resigning.
	 */
	@Override
	public void resignFederationExecution(ResignAction resignAction)
			throws OwnershipAcquisitionPending, FederateOwnsAttributes,
			FederateNotExecutionMember, RTIinternalError {
		myRtiAmb.resignFederationExecution(DtRtiEnumToString.resignActionToString(resignAction));
	}

	/**
	 * Overload without a synchronization set; the label is forwarded unchanged and the tag is
	 * normalized as below.
	 */
	@Override
	public void registerFederationSynchronizationPoint(String label, byte[] userSuppliedTag)
			throws FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		// A null tag becomes a zero-length array, so the JNI call never receives null. A non-null
		// tag is passed as the same array object, not copied. The same two lines recur in every
		// method that takes userSuppliedTag.
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		myRtiAmb.registerFederationSynchronizationPoint(label, tag);
	}

	/**
	 * Adds a FederateHandleSet to the overload above, which must be a DtFederateHandleSet. The tag
	 * is normalized first, then the set is unwrapped into its DtJniFederateHandleSet.
	 */
	@Override
	public void registerFederationSynchronizationPoint(String label, byte[] userSuppliedTag, FederateHandleSet synchronizationSet)
			throws FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniFederateHandleSet handleSet;
		// instanceof is false for null, so a null set takes the else branch and throws
		// IllegalArgumentException, not NullPointerException. The same holds for every instanceof
		// check in this class.
		if ( synchronizationSet instanceof DtFederateHandleSet )
			handleSet = ((DtFederateHandleSet) synchronizationSet).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.registerFederationSynchronizationPoint(label, tag, handleSet);

	}

	/**
	 * The label is forwarded unchanged. No record of announced labels is kept here, so
	 * SynchronizationPointLabelNotAnnounced can arise from the native call alone.
	 */
	@Override
	public void synchronizationPointAchieved(String label)
			throws SynchronizationPointLabelNotAnnounced,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.synchronizationPointAchieved(label);
	}

	/**
	 * Untimed save request; the label goes through unchanged and nothing is recorded in Java.
	 */
	@Override
	public void requestFederationSave(String label) throws FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		myRtiAmb.requestFederationSave(label);
	}

	/**
	 * Timed save request. The LogicalTime is forwarded as the caller's object, not unwrapped,
	 * unlike the handle arguments elsewhere. The native ambassador received its time factories at
	 * join.
	 */
	@Override
	public void requestFederationSave(String label, LogicalTime time)
			throws LogicalTimeAlreadyPassed, InvalidLogicalTime,
			FederateUnableToUseTime, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.requestFederationSave(label, time);
	}

	/**
	 * Start of the federate's save. No save state is tracked in Java, so the order is not checked
	 * here: begun, then complete or not complete. SaveNotInitiated and FederateHasNotBegunSave can
	 * arise from the native calls alone.
	 */
	@Override
	public void federateSaveBegun() throws SaveNotInitiated,
			FederateNotExecutionMember, RestoreInProgress, RTIinternalError {
		myRtiAmb.federateSaveBegun();
	}

	/**
	 * Reports that the federate's save finished; a no-argument pass-through.
	 */
	@Override
	public void federateSaveComplete() throws FederateHasNotBegunSave,
			FederateNotExecutionMember, RestoreInProgress, RTIinternalError {
		myRtiAmb.federateSaveComplete();
	}

	/**
	 * Reports that the federate's save failed. Nothing in this class records which of the two
	 * outcomes was sent.
	 */
	@Override
	public void federateSaveNotComplete() throws FederateHasNotBegunSave,
			FederateNotExecutionMember, RestoreInProgress, RTIinternalError {
		myRtiAmb.federateSaveNotComplete();
	}

	/**
	 * Void pass-through; this method itself hands back no save status.
	 */
	@Override
	public void queryFederationSaveStatus() throws FederateNotExecutionMember,
			RestoreInProgress, RTIinternalError {
		myRtiAmb.queryFederationSaveStatus();
	}

	/**
	 * Forwards the restore label. No pending-restore flag is kept here, so a second request also
	 * reaches the native side.
	 */
	@Override
	public void requestFederationRestore(String label)
			throws FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		myRtiAmb.requestFederationRestore(label);
	}

	/**
	 * Reports a finished restore; RestoreNotRequested is not tested in Java.
	 */
	@Override
	public void federateRestoreComplete() throws RestoreNotRequested,
			FederateNotExecutionMember, SaveInProgress, RTIinternalError {
		myRtiAmb.federateRestoreComplete();
	}

	/**
	 * Reports a failed restore; like federateRestoreComplete it takes no arguments and keeps no
	 * state.
	 */
	@Override
	public void federateRestoreNotComplete() throws RestoreNotRequested,
			FederateNotExecutionMember, SaveInProgress, RTIinternalError {
		myRtiAmb.federateRestoreNotComplete();
	}

	/**
	 * Void pass-through for the restore status query.
	 */
	@Override
	public void queryFederationRestoreStatus() throws FederateNotExecutionMember,
			SaveInProgress, RTIinternalError {
		myRtiAmb.queryFederationRestoreStatus();
	}

	/**
	 * The attribute set is unwrapped before the class handle, so if both are invalid the set check
	 * throws first. Both checks use the same message, so the exception does not say which argument
	 * was rejected.
	 */
	@Override
	public void publishObjectClassAttributes(ObjectClassHandle objectClass,
			AttributeHandleSet attributes) throws 
			ObjectClassNotDefined, AttributeNotDefined,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.publishObjectClassAttributes(jniObjectClassHandle, handleSet);
	}

	/**
	 * Unpublishes the whole class. The single argument must be a DtObjectClassHandle.
	 */
	@Override
	public void unpublishObjectClass(ObjectClassHandle objectClass) throws ObjectClassNotDefined,
			OwnershipAcquisitionPending, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unpublishObjectClass(jniObjectClassHandle);
	}

	/**
	 * Per-attribute variant of unpublishObjectClass, with the same set-then-class unwrapping order
	 * as publishObjectClassAttributes.
	 */
	@Override
	public void unpublishObjectClassAttributes(ObjectClassHandle objectClass, AttributeHandleSet attributes)
			throws ObjectClassNotDefined, AttributeNotDefined,
			OwnershipAcquisitionPending, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unpublishObjectClassAttributes(jniObjectClassHandle, handleSet);
	}

	/**
	 * The handle must be a DtInteractionClassHandle; the native call is made after that check
	 * passes.
	 */
	@Override
	public void publishInteractionClass(InteractionClassHandle interactionClass)
			throws InteractionClassNotDefined, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.publishInteractionClass(jniInteractionClassHandle);		
	}

	/**
	 * Mirror of publishInteractionClass, with the same single handle check.
	 */
	@Override
	public void unpublishInteractionClass(InteractionClassHandle interactionClass)
			throws InteractionClassNotDefined, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unpublishInteractionClass(jniInteractionClassHandle);		
	}

	/**
	 * Active subscription. The arguments are unwrapped set first, then class, as in
	 * publishObjectClassAttributes.
	 */
	@Override
	public void subscribeObjectClassAttributes(ObjectClassHandle objectClass,
			AttributeHandleSet attributes) throws ObjectClassNotDefined,
			AttributeNotDefined, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeObjectClassAttributes(jniObjectClassHandle, handleSet);
	}

	/**
	 * Same conversions as subscribeObjectClassAttributes; the difference lies solely in which JNI
	 * method is called.
	 */
	@Override
	public  void subscribeObjectClassAttributesPassively(ObjectClassHandle objectClass,
			AttributeHandleSet attributes) throws ObjectClassNotDefined,
			AttributeNotDefined, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeObjectClassAttributesPassively(jniObjectClassHandle, handleSet);
	}

	/**
	 * Drops the subscription for the whole class, working from the class handle alone.
	 */
	@Override
	public void unsubscribeObjectClass(ObjectClassHandle objectClass)
			throws ObjectClassNotDefined, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unsubscribeObjectClass(jniObjectClassHandle);		
	}

	/**
	 * Attribute-level unsubscribe. An empty DtAttributeHandleSet passes the instanceof test and is
	 * forwarded as is.
	 */
	@Override
	public void unsubscribeObjectClassAttributes(ObjectClassHandle objectClass,
			AttributeHandleSet attributes) throws ObjectClassNotDefined,
			AttributeNotDefined, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unsubscribeObjectClassAttributes(jniObjectClassHandle, handleSet);		

	}

	/**
	 * Active interaction subscription. FederateServiceInvocationsAreBeingReportedViaMOM is
	 * declared, but no Java code here throws it.
	 */
	@Override
	public void subscribeInteractionClass(InteractionClassHandle interactionClass)
			throws InteractionClassNotDefined,
			FederateServiceInvocationsAreBeingReportedViaMOM,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeInteractionClass(jniInteractionClassHandle);		
	}

	/**
	 * Passive counterpart of subscribeInteractionClass, with identical conversion.
	 */
	@Override
	public void subscribeInteractionClassPassively(InteractionClassHandle interactionClass)
			throws InteractionClassNotDefined,
			FederateServiceInvocationsAreBeingReportedViaMOM,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeInteractionClassPassively(jniInteractionClassHandle);		
	}

	/**
	 * Ends an interaction subscription; the check and the call match subscribeInteractionClass.
	 */
	@Override
	public void unsubscribeInteractionClass(InteractionClassHandle interactionClass)
			throws InteractionClassNotDefined, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unsubscribeInteractionClass(jniInteractionClassHandle);		
	}

	/**
	 * Void: the outcome of the reservation is not returned here. The name is forwarded without
	 * validation, so IllegalName can arise from the native call alone.
	 */
	@Override
	public void reserveObjectInstanceName(String name) throws IllegalName,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.reserveObjectInstanceName(name);
	}

	/**
	 * Registration without a name. Each call wraps the JNI result in a new DtObjectInstanceHandle.
	 */
	@Override
	public ObjectInstanceHandle registerObjectInstance(ObjectClassHandle objectClass)
			throws ObjectClassNotDefined, ObjectClassNotPublished,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniObjectInstanceHandle jniObjectInstanceHandle = 
			myRtiAmb.registerObjectInstance(jniObjectClassHandle);
		
		return new DtObjectInstanceHandle(jniObjectInstanceHandle);
	}

	/**
	 * Named registration. No reservation bookkeeping exists in Java, so
	 * ObjectInstanceNameNotReserved and ObjectInstanceNameInUse come from the native call. The
	 * name is passed unchanged, null included.
	 */
	@Override
	public ObjectInstanceHandle registerObjectInstance(ObjectClassHandle objectClass,
			String name) throws ObjectClassNotDefined,
			ObjectClassNotPublished, ObjectInstanceNameNotReserved,
			ObjectInstanceNameInUse, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniObjectInstanceHandle jniObjectInstanceHandle = 
			myRtiAmb.registerObjectInstance(jniObjectClassHandle, name);
		
		return new DtObjectInstanceHandle(jniObjectInstanceHandle);
	}

	/**
	 * Untimed update. The order of work is: tag normalized, value map unwrapped, instance handle
	 * unwrapped, then one native call. A rejected map therefore throws before the instance is
	 * examined.
	 */
	@Override
	public void updateAttributeValues(ObjectInstanceHandle objectInstance,
			AttributeHandleValueMap attributeValues, byte[] userSuppliedTag)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniAttributeHandleValueMap handleValueMap;
		if ( attributeValues instanceof DtAttributeHandleValueMap )
			handleValueMap = (( DtAttributeHandleValueMap) attributeValues).getHandleValueMap();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.updateAttributeValues(jniObjectInstanceHandle, handleValueMap, tag);
	}

	/**
	 * Timestamped update. After the same conversions as the untimed overload, the JNI retraction
	 * handle is wrapped in a DtMessageRetractionHandle. It is returned inside a
	 * MessageRetractionReturn whose first constructor argument is true.
	 */
	@Override
	public MessageRetractionReturn updateAttributeValues(
			ObjectInstanceHandle objectInstance, AttributeHandleValueMap attributeValues,
			byte[] userSuppliedTag, LogicalTime time) throws ObjectInstanceNotKnown,
			AttributeNotDefined, AttributeNotOwned, InvalidLogicalTime,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniAttributeHandleValueMap handleValueMap;
		if ( attributeValues instanceof DtAttributeHandleValueMap )
			handleValueMap = (( DtAttributeHandleValueMap) attributeValues).getHandleValueMap();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniMessageRetractionHandle jniMessageRetractionHandle = myRtiAmb.updateAttributeValues(
				jniObjectInstanceHandle, handleValueMap, tag, time);
		
		// DtMessageRetractionHandle is the type retract accepts, so the handle in this return
		// value can be passed back to retract unchanged.
		return new MessageRetractionReturn(true, new DtMessageRetractionHandle(jniMessageRetractionHandle));
	}

	/**
	 * Untimed interaction. The map is unwrapped, then the class handle. A ParameterHandleValueMap
	 * of any other class is rejected, even if its entries are valid.
	 */
	@Override
	public void sendInteraction(InteractionClassHandle interactionClass,
			ParameterHandleValueMap parameterValues, byte[] userSuppliedTag)
			throws InteractionClassNotPublished, InteractionClassNotDefined,
			InteractionParameterNotDefined, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniParameterHandleValueMap handleValueMap;
		if ( parameterValues instanceof DtParameterHandleValueMap )
			handleValueMap = (( DtParameterHandleValueMap) parameterValues).getHandleValueMap();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.sendInteraction(jniInteractionClassHandle, handleValueMap, tag);
	}

	/**
	 * Timestamped interaction. It uses the same conversions as the untimed overload and builds its
	 * return value as the timed updateAttributeValues does.
	 */
	@Override
	public MessageRetractionReturn sendInteraction(
			InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues,
			byte[] userSuppliedTag, LogicalTime time) throws InteractionClassNotPublished,
			InteractionClassNotDefined, InteractionParameterNotDefined,
			InvalidLogicalTime, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniParameterHandleValueMap handleValueMap;
		if ( parameterValues instanceof DtParameterHandleValueMap )
			handleValueMap = (( DtParameterHandleValueMap) parameterValues).getHandleValueMap();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniMessageRetractionHandle jniMessageRetractionHandle = myRtiAmb.sendInteraction(
				jniInteractionClassHandle, handleValueMap, tag, time);
		return new MessageRetractionReturn(true, new DtMessageRetractionHandle(jniMessageRetractionHandle));
	}

	/**
	 * Untimed delete. The tag is normalized before the handle is checked, and the instance handle
	 * is the sole conversion.
	 */
	@Override
	public void deleteObjectInstance(ObjectInstanceHandle objectInstance, byte[] userSuppliedTag)
			throws DeletePrivilegeNotHeld, ObjectInstanceNotKnown,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.deleteObjectInstance(jniObjectInstanceHandle, tag);
	}

	/**
	 * Timestamped delete; it returns a retraction handle wrapped the same way as the other timed
	 * calls.
	 */
	@Override
	public MessageRetractionReturn deleteObjectInstance(ObjectInstanceHandle objectInstance,
			byte[] userSuppliedTag, LogicalTime time) throws DeletePrivilegeNotHeld,
			ObjectInstanceNotKnown, InvalidLogicalTime,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniMessageRetractionHandle jniMessageRetractionHandle = myRtiAmb.deleteObjectInstance(jniObjectInstanceHandle, tag, time);
		return new MessageRetractionReturn(true, new DtMessageRetractionHandle(jniMessageRetractionHandle));
	}

	/**
	 * Local delete takes no tag and no time; the instance handle is its one conversion.
	 */
	@Override
	public void localDeleteObjectInstance(ObjectInstanceHandle objectInstance)
			throws ObjectInstanceNotKnown, FederateOwnsAttributes,
			OwnershipAcquisitionPending, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.localDeleteObjectInstance(jniObjectInstanceHandle);
	}

	/**
	 * Instance first, then attribute set. The TransportationType is converted inside the native
	 * call's argument list, after both handle checks pass, so a bad handle fails before the enum
	 * is examined.
	 */
	@Override
	public void changeAttributeTransportationType(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes, TransportationType transportationType)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.changeAttributeTransportationType(
				jniObjectInstanceHandle, handleSet, DtRtiEnumToString.TransportationTypeToString(transportationType));
	}

	/**
	 * Class-level transport change. The enum string is produced inside the native call's argument
	 * list, after the handle check.
	 */
	@Override
	public void changeInteractionTransportationType(
			InteractionClassHandle interactionClass, TransportationType transportationType)
			throws InteractionClassNotDefined, InteractionClassNotPublished,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.changeInteractionTransportationType(
				jniInteractionClassHandle, DtRtiEnumToString.TransportationTypeToString(transportationType));
	}

	/**
	 * Instance overload, forwarding to the JNI requestInstanceAttributeValueUpdate. Java chooses
	 * between this and the class overload at compile time, from the declared type of the first
	 * argument. A variable typed as ObjectInstanceHandle always lands here.
	 */
	@Override
	public void requestAttributeValueUpdate(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes, byte[] userSuppliedTag)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.requestInstanceAttributeValueUpdate(jniObjectInstanceHandle, handleSet, tag);
	}

	/**
	 * Class overload, forwarding to requestClassAttributeValueUpdate. Unlike the instance
	 * overload, it unwraps the set before the class handle.
	 */
	@Override
	public void requestAttributeValueUpdate(ObjectClassHandle objectClass,
			AttributeHandleSet attributes, byte[] userSuppliedTag)
			throws ObjectClassNotDefined, AttributeNotDefined,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.requestClassAttributeValueUpdate(jniObjectClassHandle, handleSet, tag);
	}

	/**
	 * Unconditional divestiture takes no tag. The instance and set are unwrapped and forwarded.
	 */
	@Override
	public void unconditionalAttributeOwnershipDivestiture(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes) throws ObjectInstanceNotKnown,
			AttributeNotDefined, AttributeNotOwned, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
	myRtiAmb.unconditionalAttributeOwnershipDivestiture(jniObjectInstanceHandle, handleSet);
	}

	/**
	 * Negotiated divestiture carries a tag, normalized as elsewhere. AttributeAlreadyBeingDivested
	 * is not tested in Java.
	 */
	@Override
	public void negotiatedAttributeOwnershipDivestiture(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes, byte[] userSuppliedTag)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, AttributeAlreadyBeingDivested,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.negotiatedAttributeOwnershipDivestiture(jniObjectInstanceHandle, handleSet,tag);
	}

	/**
	 * Confirms a divestiture using the same tag, instance and set conversions as
	 * negotiatedAttributeOwnershipDivestiture. No state from that earlier call is kept in this
	 * class.
	 */
	@Override
	public void confirmDivestiture(ObjectInstanceHandle objectInstance, AttributeHandleSet attributes,
			byte[] userSuppliedTag) throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, AttributeDivestitureWasNotRequested,
			NoAcquisitionPending, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.confirmDivestiture(jniObjectInstanceHandle, handleSet,tag);

	}

	/**
	 * Acquisition request with a tag. ObjectClassNotPublished and FederateOwnsAttributes are
	 * declared but not tested in Java.
	 */
	@Override
	public void attributeOwnershipAcquisition(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes, byte[] userSuppliedTag)
			throws ObjectInstanceNotKnown, ObjectClassNotPublished,
			AttributeNotDefined, AttributeNotPublished,
			FederateOwnsAttributes, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag != null ) tag = userSuppliedTag;
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.attributeOwnershipAcquisition(jniObjectInstanceHandle, handleSet,tag);

	}

	/**
	 * Acquisition without a tag. The instance and set are unwrapped in that order before the
	 * native call.
	 */
	@Override
	public void attributeOwnershipAcquisitionIfAvailable(
			ObjectInstanceHandle objectInstance, AttributeHandleSet attributes)
			throws ObjectInstanceNotKnown, ObjectClassNotPublished,
			AttributeNotDefined, AttributeNotPublished,
			FederateOwnsAttributes, AttributeAlreadyBeingAcquired,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.attributeOwnershipAcquisitionIfAvailable(jniObjectInstanceHandle, handleSet);

	}

	/**
	 * The JNI result set is wrapped in a new DtAttributeHandleSet, a separate object from the set
	 * passed in.
	 */
	@Override
	public AttributeHandleSet attributeOwnershipDivestitureIfWanted(
			ObjectInstanceHandle objectInstance, AttributeHandleSet attributes)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet attributeSet = myRtiAmb.attributeOwnershipDivestitureIfWanted(jniObjectInstanceHandle, handleSet);
		return new DtAttributeHandleSet(attributeSet);
	}

	/**
	 * Cancels a negotiated divestiture; a pass-through after the instance and set checks.
	 */
	@Override
	public void cancelNegotiatedAttributeOwnershipDivestiture(
			ObjectInstanceHandle objectInstance, AttributeHandleSet attributes)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, AttributeDivestitureWasNotRequested,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.cancelNegotiatedAttributeOwnershipDivestiture(jniObjectInstanceHandle, handleSet);
	}

	/**
	 * Cancels a pending acquisition. No acquisition list is kept in Java, so
	 * AttributeAcquisitionWasNotRequested comes from the native call.
	 */
	@Override
	public void cancelAttributeOwnershipAcquisition(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes) throws ObjectInstanceNotKnown,
			AttributeNotDefined, AttributeAlreadyOwned,
			AttributeAcquisitionWasNotRequested, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.cancelAttributeOwnershipAcquisition(jniObjectInstanceHandle, handleSet);
	}

	/**
	 * Takes one AttributeHandle rather than a set, so it unwraps a DtAttributeHandle. The method
	 * is void and returns no owner itself.
	 */
	@Override
	public void queryAttributeOwnership(ObjectInstanceHandle objectInstance,
			AttributeHandle attribute) throws ObjectInstanceNotKnown,
			AttributeNotDefined, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandle jniAttributeHandle;
		if ( attribute instanceof DtAttributeHandle )
			jniAttributeHandle = ((DtAttributeHandle) attribute).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.queryAttributeOwnership(jniObjectInstanceHandle, jniAttributeHandle);
	}

	/**
	 * Same unwrapping as queryAttributeOwnership, but the boolean from the native call is returned
	 * directly.
	 */
	@Override
	public boolean isAttributeOwnedByFederate(ObjectInstanceHandle objectInstance,
			AttributeHandle attribute) throws ObjectInstanceNotKnown,
			AttributeNotDefined, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandle jniAttributeHandle;
		if ( attribute instanceof DtAttributeHandle )
			jniAttributeHandle = ((DtAttributeHandle) attribute).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		return myRtiAmb.isAttributeOwnedByFederate(jniObjectInstanceHandle, jniAttributeHandle);
	}

	/**
	 * The lookahead LogicalTimeInterval is forwarded as the caller's object, without any
	 * conversion or range check.
	 */
	@Override
	public void enableTimeRegulation(LogicalTimeInterval lookahead)
			throws TimeRegulationAlreadyEnabled, InvalidLookahead,
			InTimeAdvancingState, RequestForTimeRegulationPending,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.enableTimeRegulation(lookahead);
	}

	/**
	 * Pass-through; no regulation flag is cached in Java.
	 */
	@Override
	public void disableTimeRegulation() throws TimeRegulationIsNotEnabled, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.disableTimeRegulation();
	}

	/**
	 * Pass-through. InTimeAdvancingState and the pending-request exceptions can arise from the
	 * native call alone.
	 */
	@Override
	public void enableTimeConstrained()
			throws TimeConstrainedAlreadyEnabled, InTimeAdvancingState,
			RequestForTimeConstrainedPending, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.enableTimeConstrained();
	}

	/**
	 * Pass-through; TimeConstrainedIsNotEnabled is not tested in Java.
	 */
	@Override
	public void disableTimeConstrained() throws TimeConstrainedIsNotEnabled,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.disableTimeConstrained();
	}

	/**
	 * The requested LogicalTime is forwarded unconverted. No Java code here compares it with the
	 * current time.
	 */
	@Override
	public void timeAdvanceRequest(LogicalTime time) throws InvalidLogicalTime,
			LogicalTimeAlreadyPassed, InTimeAdvancingState,
			RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.timeAdvanceRequest(time);
	}

	/**
	 * Same argument handling as timeAdvanceRequest; the difference lies solely in the JNI method
	 * called.
	 */
	@Override
	public void timeAdvanceRequestAvailable(LogicalTime time)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed,
			InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.timeAdvanceRequestAvailable(time);
	}

	/**
	 * Next-message request, forwarding the time object as is.
	 */
	@Override
	public void nextMessageRequest(LogicalTime time) throws InvalidLogicalTime,
			LogicalTimeAlreadyPassed, InTimeAdvancingState,
			RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.nextMessageRequest(time);
	}

	/**
	 * Available variant of nextMessageRequest, with the same pass-through.
	 */
	@Override
	public void nextMessageRequestAvailable(LogicalTime time)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed,
			InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.nextMessageRequestAvailable(time);
	}

	/**
	 * Flush-queue request; the LogicalTime is forwarded as is.
	 */
	@Override
	public void flushQueueRequest(LogicalTime time) throws InvalidLogicalTime,
			LogicalTimeAlreadyPassed, InTimeAdvancingState,
			RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.flushQueueRequest(time);
	}

	/**
	 * Switch with no arguments. Whether it is already on is not tracked in Java.
	 */
	@Override
	public void enableAsynchronousDelivery()
			throws AsynchronousDeliveryAlreadyEnabled,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.enableAsynchronousDelivery();
	}

	/**
	 * Counterpart of enableAsynchronousDelivery, with the same pass-through.
	 */
	@Override
	public void disableAsynchronousDelivery()
			throws AsynchronousDeliveryAlreadyDisabled,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.disableAsynchronousDelivery();
	}

	/**
	 * Returns the TimeQueryReturn from the native call directly, without wrapping it in Java.
	 */
	@Override
	public TimeQueryReturn queryGALT() throws FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		return myRtiAmb.queryGALT();
	}

	/**
	 * Returns the LogicalTime produced by the native ambassador, unwrapped.
	 */
	@Override
	public LogicalTime queryLogicalTime() throws FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		return myRtiAmb.queryLogicalTime();
	}

	/**
	 * Same direct return as queryGALT, for the LITS query.
	 */
	@Override
	public TimeQueryReturn queryLITS() throws FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		return myRtiAmb.queryLITS();
	}

	/**
	 * The new lookahead is forwarded as is, with no Java-side check.
	 */
	@Override
	public void modifyLookahead(LogicalTimeInterval lookahead)
			throws TimeRegulationIsNotEnabled, InvalidLookahead,
			InTimeAdvancingState, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		myRtiAmb.modifyLookahead(lookahead);
	}

	/**
	 * Returns the native LogicalTimeInterval directly.
	 */
	@Override
	public LogicalTimeInterval queryLookahead()
			throws TimeRegulationIsNotEnabled, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		return myRtiAmb.queryLookahead();
	}

	/**
	 * Accepts a DtMessageRetractionHandle, such as those returned by the timed update, send and
	 * delete methods, and forwards its JNI handle. A retraction handle of any other class is
	 * rejected.
	 */
	@Override
	public void retract(MessageRetractionHandle handle)
			throws InvalidMessageRetractionHandle,
			TimeRegulationIsNotEnabled, MessageCanNoLongerBeRetracted,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		
		DtJniMessageRetractionHandle jniMessageRetractionHandle;
		if ( handle instanceof DtMessageRetractionHandle )
			jniMessageRetractionHandle = ((DtMessageRetractionHandle) handle).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.retract(jniMessageRetractionHandle);
	}

	/**
	 * The OrderType becomes a string via DtRtiEnumToString after both handle checks pass.
	 */
	@Override
	public void changeAttributeOrderType(ObjectInstanceHandle objectInstance,
			AttributeHandleSet attributes, OrderType orderType)
			throws ObjectInstanceNotKnown, AttributeNotDefined,
			AttributeNotOwned, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniAttributeHandleSet handleSet;
		if ( attributes instanceof DtAttributeHandleSet )
			handleSet = ((DtAttributeHandleSet) attributes).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.changeAttributeOrderType(jniObjectInstanceHandle, handleSet, DtRtiEnumToString.OrderTypeToString(orderType));

	}

	/**
	 * Interaction variant of changeAttributeOrderType, with one handle check before the enum
	 * conversion.
	 */
	@Override
	public void changeInteractionOrderType(InteractionClassHandle interactionClass,
			OrderType orderType) throws InteractionClassNotDefined,
			InteractionClassNotPublished, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.changeInteractionOrderType(jniInteractionClassHandle, DtRtiEnumToString.OrderTypeToString(orderType));

	}

	/**
	 * Unwraps the dimension set and creates the region natively. The JNI region handle is then
	 * wrapped in a new DtRegionHandle.
	 */
	@Override
	public RegionHandle createRegion(DimensionHandleSet dimensions)
			throws InvalidDimensionHandle, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniDimensionHandleSet handleSet;
		if ( dimensions instanceof DtDimensionHandleSet )
			handleSet = ((DtDimensionHandleSet) dimensions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniRegionHandle handle = myRtiAmb.createRegion(handleSet);
		return new DtRegionHandle(handle);
	}

	/**
	 * Commits a set of regions given as a DtRegionHandleSet. No region bookkeeping exists in Java.
	 */
	@Override
	public void commitRegionModifications(RegionHandleSet regions)
			throws InvalidRegion, RegionNotCreatedByThisFederate,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniRegionHandleSet handleSet;
		if ( regions instanceof DtRegionHandleSet )
			handleSet = ((DtRegionHandleSet) regions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.commitRegionModifications(handleSet);
	}

	/**
	 * Deletes one region; RegionInUseForUpdateOrSubscription is not tested in Java.
	 */
	@Override
	public void deleteRegion(RegionHandle region)
			throws InvalidRegion, RegionNotCreatedByThisFederate,
			RegionInUseForUpdateOrSubscription, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniRegionHandle jniRegionHandle;
		if ( region instanceof DtRegionHandle )
			jniRegionHandle = ((DtRegionHandle) region).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.deleteRegion(jniRegionHandle);
	}

	/**
	 * Here the class handle is unwrapped before the pair list, while the named overload below
	 * checks the list first. With both arguments invalid, the same IllegalArgumentException
	 * results either way.
	 */
	@Override
	public ObjectInstanceHandle registerObjectInstanceWithRegions(
			ObjectClassHandle objectClass, AttributeSetRegionSetPairList attributesAndRegions)
			throws ObjectClassNotDefined, ObjectClassNotPublished,
			AttributeNotDefined, AttributeNotPublished, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle = myRtiAmb.registerObjectInstanceWithRegions(jniObjectClassHandle, jniPairList);
		return new DtObjectInstanceHandle(jniObjectInstanceHandle);
	}

	/**
	 * Named overload. The name is passed unchanged after the list and class conversions.
	 */
	@Override
	public ObjectInstanceHandle registerObjectInstanceWithRegions(
			ObjectClassHandle objectClass, AttributeSetRegionSetPairList attributesAndRegions,
			String name) throws ObjectClassNotDefined,
			ObjectClassNotPublished, AttributeNotDefined,
			AttributeNotPublished, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			ObjectInstanceNameNotReserved, ObjectInstanceNameInUse,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniObjectInstanceHandle jniObjectInstanceHandle = myRtiAmb.registerObjectInstanceWithRegions(jniObjectClassHandle, jniPairList, name);
		return new DtObjectInstanceHandle(jniObjectInstanceHandle);
	}

	/**
	 * Associates regions with an existing instance, unwrapping the list first, then the instance.
	 */
	@Override
	public void associateRegionsForUpdates(ObjectInstanceHandle objectInstance,
			AttributeSetRegionSetPairList attributesAndRegions) throws ObjectInstanceNotKnown,
			AttributeNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.associateRegionsForUpdates(jniObjectInstanceHandle, jniPairList);
	}

	/**
	 * Mirror of associateRegionsForUpdates, with the same conversion order.
	 */
	@Override
	public void unassociateRegionsForUpdates(ObjectInstanceHandle objectInstance,
			AttributeSetRegionSetPairList attributesAndRegions) throws ObjectInstanceNotKnown,
			AttributeNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		myRtiAmb.unassociateRegionsForUpdates(jniObjectInstanceHandle, jniPairList);
		

	}

	/**
	 * Region-scoped subscription. The pair list must be a DtAttributeSetRegionSetPairList and is
	 * unwrapped by getList.
	 */
	@Override
	public void subscribeObjectClassAttributesWithRegions(
			ObjectClassHandle objectClass, AttributeSetRegionSetPairList attributesAndRegions)
			throws ObjectClassNotDefined, AttributeNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeObjectClassAttributesWithRegions(jniObjectClassHandle, jniPairList);
	}

	/**
	 * Passive form of subscribeObjectClassAttributesWithRegions, with identical conversions.
	 */
	@Override
	public void subscribeObjectClassAttributesPassivelyWithRegions(
			ObjectClassHandle objectClass, AttributeSetRegionSetPairList attributesAndRegions)
			throws ObjectClassNotDefined, AttributeNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeObjectClassAttributesPassivelyWithRegions(jniObjectClassHandle, jniPairList);
	}

	/**
	 * Region-scoped unsubscribe, with the same list-then-class order.
	 */
	@Override
	public void unsubscribeObjectClassAttributesWithRegions(
			ObjectClassHandle objectClass, AttributeSetRegionSetPairList attributesAndRegions)
			throws ObjectClassNotDefined, AttributeNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unsubscribeObjectClassAttributesWithRegions(jniObjectClassHandle, jniPairList);
	}

	/**
	 * Takes a RegionHandleSet rather than a pair list. The regions are unwrapped before the
	 * interaction class.
	 */
	@Override
	public void subscribeInteractionClassWithRegions(
			InteractionClassHandle interactionClass, RegionHandleSet regions)
			throws InteractionClassNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateServiceInvocationsAreBeingReportedViaMOM,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniRegionHandleSet handleSet;
		if ( regions instanceof DtRegionHandleSet )
			handleSet = ((DtRegionHandleSet) regions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeInteractionClassWithRegions(jniInteractionClassHandle, handleSet);
	}

	/**
	 * Passive form of subscribeInteractionClassWithRegions.
	 */
	@Override
	public void subscribeInteractionClassPassivelyWithRegions(
			InteractionClassHandle interactionClass, RegionHandleSet regions)
			throws InteractionClassNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateServiceInvocationsAreBeingReportedViaMOM,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		DtJniRegionHandleSet handleSet;
		if ( regions instanceof DtRegionHandleSet )
			handleSet = ((DtRegionHandleSet) regions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.subscribeInteractionClassPassivelyWithRegions(jniInteractionClassHandle, handleSet);
	}

	/**
	 * Region-scoped interaction unsubscribe, with the regions checked first.
	 */
	@Override
	public void unsubscribeInteractionClassWithRegions(
			InteractionClassHandle interactionClass, RegionHandleSet regions)
			throws InteractionClassNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniRegionHandleSet handleSet;
		if ( regions instanceof DtRegionHandleSet )
			handleSet = ((DtRegionHandleSet) regions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.unsubscribeInteractionClassWithRegions(jniInteractionClassHandle, handleSet);

	}

	/**
	 * Conversion order: tag, regions, parameter map, class handle. The first invalid argument in
	 * that order is where IllegalArgumentException is thrown.
	 */
	@Override
	public void sendInteractionWithRegions(InteractionClassHandle interactionClass,
			ParameterHandleValueMap parameterValues, RegionHandleSet regions, byte[] userSuppliedTag)
			throws InteractionClassNotDefined, InteractionClassNotPublished,
			InteractionParameterNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag!= null ) tag = userSuppliedTag;
		DtJniRegionHandleSet handleSet;
		if ( regions instanceof DtRegionHandleSet )
			handleSet = ((DtRegionHandleSet) regions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniParameterHandleValueMap handleValueMap;
		if ( parameterValues instanceof DtParameterHandleValueMap )
			handleValueMap = ((DtParameterHandleValueMap) parameterValues).getHandleValueMap();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.sendInteractionWithRegions(jniInteractionClassHandle, handleValueMap, handleSet, tag);

	}

	/**
	 * Timed form. After the same four conversions, the result is wrapped as in the other timed
	 * calls.
	 */
	@Override
	public MessageRetractionReturn sendInteractionWithRegions(
			InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues,
			RegionHandleSet regions, byte[] userSuppliedTag, LogicalTime time)
			throws InteractionClassNotDefined, InteractionClassNotPublished,
			InteractionParameterNotDefined, InvalidRegion,
			RegionNotCreatedByThisFederate, InvalidRegionContext,
			InvalidLogicalTime, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag!= null ) tag = userSuppliedTag;
		DtJniRegionHandleSet handleSet;
		if ( regions instanceof DtRegionHandleSet )
			handleSet = ((DtRegionHandleSet) regions).getHandleSet();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniParameterHandleValueMap handleValueMap;
		if ( parameterValues instanceof DtParameterHandleValueMap )
			handleValueMap = ((DtParameterHandleValueMap) parameterValues).getHandleValueMap();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniMessageRetractionHandle jniMessageRetractionHandle = myRtiAmb.sendInteractionWithRegions(jniInteractionClassHandle, handleValueMap, handleSet, tag, time);
		return new MessageRetractionReturn(true, new DtMessageRetractionHandle(jniMessageRetractionHandle));
	}

	/**
	 * Class-level update request limited to regions. The tag is normalized, then the list and then
	 * the class are unwrapped.
	 */
	@Override
	public void requestAttributeValueUpdateWithRegions(
			ObjectClassHandle objectClass, AttributeSetRegionSetPairList attributesAndRegions,
			byte[] userSuppliedTag) throws ObjectClassNotDefined, AttributeNotDefined,
			InvalidRegion, RegionNotCreatedByThisFederate,
			InvalidRegionContext, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		byte[] tag = new byte[0];
		if ( userSuppliedTag!= null ) tag = userSuppliedTag;
		DtJniAttributeSetRegionSetPairList jniPairList;
		if ( attributesAndRegions instanceof DtAttributeSetRegionSetPairList )
			jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();
		else 
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.requestAttributeValueUpdateWithRegions(jniObjectClassHandle, jniPairList, tag);
	}

	/**
	 * Name lookup. The name goes to the native side unchanged, and the JNI handle comes back in a
	 * new DtObjectClassHandle.
	 */
	@Override
	public ObjectClassHandle getObjectClassHandle(String name)
			throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
		DtJniObjectClassHandle objectClassHandle = myRtiAmb.getObjectClassHandle(name);
		return new DtObjectClassHandle(objectClassHandle);
	}

	/**
	 * Reverse of getObjectClassHandle; the string comes straight from the native call.
	 */
	@Override
	public String getObjectClassName(ObjectClassHandle objectClass)
			throws InvalidObjectClassHandle, FederateNotExecutionMember,
			RTIinternalError {
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getObjectClassName(jniObjectClassHandle);
	}

	/**
	 * Uses the class handle as context for the attribute name. The returned DtAttributeHandle
	 * wraps the JNI result.
	 */
	@Override
	public AttributeHandle getAttributeHandle(ObjectClassHandle objectClass,
			String name) throws InvalidObjectClassHandle, NameNotFound,
			FederateNotExecutionMember, RTIinternalError {
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniAttributeHandle attributeHandle = myRtiAmb.getAttributeHandle(jniObjectClassHandle, name);
		return new DtAttributeHandle(attributeHandle);
	}

	/**
	 * Unwraps the attribute before the class, the reverse of the parameter order, and returns the
	 * native name string.
	 */
	@Override
	public String getAttributeName(ObjectClassHandle objectClass,
			AttributeHandle attribute) throws InvalidObjectClassHandle,
			InvalidAttributeHandle, AttributeNotDefined,
			FederateNotExecutionMember, RTIinternalError {
		DtJniAttributeHandle jniAttributeHandle;
		if ( attribute instanceof DtAttributeHandle )
			jniAttributeHandle = ((DtAttributeHandle) attribute).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getAttributeName(jniObjectClassHandle, jniAttributeHandle);
	}

	/**
	 * Interaction-class lookup by name, wrapped in a new DtInteractionClassHandle.
	 */
	@Override
	public InteractionClassHandle getInteractionClassHandle(String name)
			throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
		DtJniInteractionClassHandle interactionClassHandle = myRtiAmb.getInteractionClassHandle(name);
		return new DtInteractionClassHandle(interactionClassHandle);
	}

	/**
	 * Returns the native name for an interaction class handle.
	 */
	@Override
	public String getInteractionClassName(InteractionClassHandle interactionClass)
			throws InvalidInteractionClassHandle, FederateNotExecutionMember,
			RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getInteractionClassName(jniInteractionClassHandle);
	}

	/**
	 * Parameter lookup within an interaction class, with the result wrapped in a
	 * DtParameterHandle.
	 */
	@Override
	public ParameterHandle getParameterHandle(InteractionClassHandle interactionClass,
			String name) throws InvalidInteractionClassHandle, NameNotFound,
			FederateNotExecutionMember, RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniParameterHandle parameterHandle = myRtiAmb.getParameterHandle(jniInteractionClassHandle, name);
		return new DtParameterHandle(parameterHandle);
	}

	/**
	 * Class first, then parameter; returns the name string from the native call.
	 */
	@Override
	public String getParameterName(InteractionClassHandle interactionClass,
			ParameterHandle parameter) throws InvalidInteractionClassHandle,
			InvalidParameterHandle, InteractionParameterNotDefined,
			FederateNotExecutionMember, RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniParameterHandle jniParameterHandle ;
		if ( parameter instanceof DtParameterHandle )
			jniParameterHandle = ((DtParameterHandle) parameter).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		return myRtiAmb.getParameterName(jniInteractionClassHandle, jniParameterHandle);

	}

	/**
	 * Instance lookup by name. ObjectInstanceNotKnown can arise from the native call alone.
	 */
	@Override
	public ObjectInstanceHandle getObjectInstanceHandle(String name)
			throws ObjectInstanceNotKnown, FederateNotExecutionMember,
			RTIinternalError {
		DtJniObjectInstanceHandle objectInstanceHandle = myRtiAmb.getObjectInstanceHandle(name);
		return new DtObjectInstanceHandle(objectInstanceHandle);
	}

	/**
	 * Returns the instance name for a DtObjectInstanceHandle.
	 */
	@Override
	public String getObjectInstanceName(ObjectInstanceHandle objectInstance)
			throws ObjectInstanceNotKnown, FederateNotExecutionMember,
			RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getObjectInstanceName(jniObjectInstanceHandle);
	}

	/**
	 * Dimension lookup by name, wrapped in a DtDimensionHandle.
	 */
	@Override
	public DimensionHandle getDimensionHandle(String name)
			throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
		DtJniDimensionHandle dimensionHandle = myRtiAmb.getDimensionHandle(name);
		return new DtDimensionHandle(dimensionHandle);
	}

	/**
	 * Returns the native name for a dimension handle.
	 */
	@Override
	public String getDimensionName(DimensionHandle dimension) throws InvalidDimensionHandle,
			FederateNotExecutionMember, RTIinternalError {
		DtJniDimensionHandle jniDimensionHandle;
		if ( dimension instanceof DtDimensionHandle )
			jniDimensionHandle = ((DtDimensionHandle) dimension).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getDimensionName(jniDimensionHandle);
	}

	/**
	 * Returns the long upper bound straight from the native call, with no range check or
	 * conversion in Java.
	 */
	@Override
	public long getDimensionUpperBound(DimensionHandle dimension)
			throws InvalidDimensionHandle, FederateNotExecutionMember,
			RTIinternalError {
		DtJniDimensionHandle jniDimensionHandle;
		if ( dimension instanceof DtDimensionHandle )
			jniDimensionHandle = ((DtDimensionHandle) dimension).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getDimensionUpperBound(jniDimensionHandle);
	}

	/**
	 * Attribute, then class, are unwrapped. The native dimension set is wrapped in a new
	 * DtDimensionHandleSet.
	 */
	@Override
	public DimensionHandleSet getAvailableDimensionsForClassAttribute(
			ObjectClassHandle objectClass, AttributeHandle attribute)
			throws InvalidObjectClassHandle, InvalidAttributeHandle,
			AttributeNotDefined, FederateNotExecutionMember, RTIinternalError {
		DtJniAttributeHandle jniAttributeHandle;
		if ( attribute instanceof DtAttributeHandle )
			jniAttributeHandle = ((DtAttributeHandle) attribute).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniObjectClassHandle jniObjectClassHandle;
		if ( objectClass instanceof DtObjectClassHandle )
			jniObjectClassHandle = ((DtObjectClassHandle) objectClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniDimensionHandleSet availableDimensionsForClassAttribute = myRtiAmb.getAvailableDimensionsForClassAttribute(
				jniObjectClassHandle,
				jniAttributeHandle);
		return new DtDimensionHandleSet(availableDimensionsForClassAttribute);
	}

	/**
	 * Returns the class the native side reports for the instance, in a new DtObjectClassHandle.
	 */
	@Override
	public ObjectClassHandle getKnownObjectClassHandle(
			ObjectInstanceHandle objectInstance) throws ObjectInstanceNotKnown,
			FederateNotExecutionMember, RTIinternalError {
		DtJniObjectInstanceHandle jniObjectInstanceHandle;
		if ( objectInstance instanceof DtObjectInstanceHandle )
			jniObjectInstanceHandle = ((DtObjectInstanceHandle) objectInstance).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniObjectClassHandle knownObjectClassHandle = myRtiAmb.getKnownObjectClassHandle(jniObjectInstanceHandle);
		return new DtObjectClassHandle(knownObjectClassHandle);
	}

	/**
	 * Dimension set for an interaction class, wrapped like
	 * getAvailableDimensionsForClassAttribute.
	 */
	@Override
	public DimensionHandleSet getAvailableDimensionsForInteractionClass(
			InteractionClassHandle interactionClass) throws InvalidInteractionClassHandle,
			FederateNotExecutionMember, RTIinternalError {
		DtJniInteractionClassHandle jniInteractionClassHandle;
		if ( interactionClass instanceof DtInteractionClassHandle )
			jniInteractionClassHandle = ((DtInteractionClassHandle) interactionClass).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniDimensionHandleSet availableDimensionsForInteractionClass = myRtiAmb.getAvailableDimensionsForInteractionClass(
				jniInteractionClassHandle);
		return new DtDimensionHandleSet(availableDimensionsForInteractionClass);
	}

	/**
	 * The native call returns a string, which DtRtiEnumToString maps back to a TransportationType.
	 * The name argument itself is forwarded unchanged.
	 */
	@Override
	public TransportationType getTransportationType(String name)
			throws InvalidTransportationName, FederateNotExecutionMember,
			RTIinternalError {
		return DtRtiEnumToString.StringToTransportationType(myRtiAmb.getTransportationType(name));
	}

	/**
	 * Reverse direction: the enum becomes a string for the native call, whose string result is
	 * returned as is.
	 */
	@Override
	public String getTransportationName(TransportationType transportationType)
			throws InvalidTransportationType, FederateNotExecutionMember,
			RTIinternalError {
		return myRtiAmb.getTransportationName(DtRtiEnumToString.TransportationTypeToString(transportationType));
	}

	/**
	 * Like getTransportationType, but mapping the native string back to an OrderType.
	 */
	@Override
	public OrderType getOrderType(String name) throws 
			InvalidOrderName, FederateNotExecutionMember,
			RTIinternalError {
		return DtRtiEnumToString.StringToOrderType(myRtiAmb.getOrderType(name));
	}

	/**
	 * Like getTransportationName, converting the OrderType before the native call.
	 */
	@Override
	public String getOrderName(OrderType orderType) throws InvalidOrderType,
			FederateNotExecutionMember, RTIinternalError {
		return myRtiAmb.getOrderName(DtRtiEnumToString.OrderTypeToString(orderType));
	}

	/**
	 * The advisory switches from here on take no arguments and keep no Java-side flag. Their IsOn
	 * and IsOff exceptions can arise from the native calls alone.
	 */
	@Override
	public void enableObjectClassRelevanceAdvisorySwitch()
			throws FederateNotExecutionMember, ObjectClassRelevanceAdvisorySwitchIsOn, 
			SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.enableObjectClassRelevanceAdvisorySwitch();
	}

	/**
	 * Turns the object class relevance switch off.
	 */
	@Override
	public void disableObjectClassRelevanceAdvisorySwitch()
			throws ObjectClassRelevanceAdvisorySwitchIsOff, FederateNotExecutionMember, 
			SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.disableObjectClassRelevanceAdvisorySwitch();
	}

	/**
	 * Turns the attribute relevance switch on.
	 */
	@Override
	public void enableAttributeRelevanceAdvisorySwitch()
			throws AttributeRelevanceAdvisorySwitchIsOn, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.enableAttributeRelevanceAdvisorySwitch();
	}

	/**
	 * Turns the attribute relevance switch off.
	 */
	@Override
	public void disableAttributeRelevanceAdvisorySwitch()
			throws AttributeRelevanceAdvisorySwitchIsOff,FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.disableAttributeRelevanceAdvisorySwitch();
	}

	/**
	 * Turns the attribute scope switch on.
	 */
	@Override
	public void enableAttributeScopeAdvisorySwitch()
			throws AttributeScopeAdvisorySwitchIsOn, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.enableAttributeScopeAdvisorySwitch();
	}

	/**
	 * Turns the attribute scope switch off.
	 */
	@Override
	public void disableAttributeScopeAdvisorySwitch()
			throws AttributeScopeAdvisorySwitchIsOff, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.disableAttributeScopeAdvisorySwitch();
	}

	/**
	 * Turns the interaction relevance switch on.
	 */
	@Override
	public void enableInteractionRelevanceAdvisorySwitch()
			throws InteractionRelevanceAdvisorySwitchIsOn, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		myRtiAmb.enableInteractionRelevanceAdvisorySwitch();
	}

	/**
	 * Turns the interaction relevance switch off.
	 */
	@Override
	public void disableInteractionRelevanceAdvisorySwitch()
			throws InteractionRelevanceAdvisorySwitchIsOff,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError {
		myRtiAmb.disableInteractionRelevanceAdvisorySwitch();
	}

	/**
	 * Returns the dimensions of a region, wrapped in a new DtDimensionHandleSet.
	 */
	@Override
	public DimensionHandleSet getDimensionHandleSet(RegionHandle region)
			throws InvalidRegion, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniRegionHandle jniRegionHandle;
		if ( region instanceof DtRegionHandle )
			jniRegionHandle = ((DtRegionHandle) region).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		DtJniDimensionHandleSet dimensionHandleSet = myRtiAmb.getDimensionHandleSet(jniRegionHandle);
		return new DtDimensionHandleSet(dimensionHandleSet);
	}

	/**
	 * Dimension, then region, are unwrapped. The RangeBounds object from the native side is
	 * returned without wrapping.
	 */
	@Override
	public RangeBounds getRangeBounds(RegionHandle region,
			DimensionHandle dimension) throws InvalidRegion,
			RegionDoesNotContainSpecifiedDimension, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError {
		DtJniDimensionHandle jniDimensionHandle;
		if ( dimension instanceof DtDimensionHandle )
			jniDimensionHandle = ((DtDimensionHandle) dimension).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniRegionHandle jniRegionHandle;
		if ( region instanceof DtRegionHandle )
			jniRegionHandle = ((DtRegionHandle) region).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.getRangeBounds(jniRegionHandle, jniDimensionHandle);
	}

	/**
	 * The region and dimension are unwrapped, but the caller's RangeBounds is forwarded as is,
	 * with no bound check in Java.
	 */
	@Override
	public void setRangeBounds(RegionHandle region, DimensionHandle dimension,
			RangeBounds bounds) throws InvalidRegion,
			RegionNotCreatedByThisFederate, RegionDoesNotContainSpecifiedDimension,
			InvalidRangeBound, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		DtJniDimensionHandle jniDimensionHandle;
		if ( dimension instanceof DtDimensionHandle )
			jniDimensionHandle = ((DtDimensionHandle) dimension).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		
		DtJniRegionHandle jniRegionHandle;
		if ( region instanceof DtRegionHandle )
			jniRegionHandle = ((DtRegionHandle) region).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		myRtiAmb.setRangeBounds(jniRegionHandle, jniDimensionHandle, bounds);

	}

	/**
	 * Maps a DtFederateHandle to the long value the native side returns.
	 */
	@Override
	public long normalizeFederateHandle(FederateHandle federate)
			throws InvalidFederateHandle, FederateNotExecutionMember,
			RTIinternalError {
		DtJniFederateHandle jniFederateHandle;
		if ( federate instanceof DtFederateHandle )
			jniFederateHandle = ((DtFederateHandle) federate).getHandle();
		else
			throw new IllegalArgumentException("Invalid Parameter");
		return myRtiAmb.normalizeFederateHandle(jniFederateHandle);
	}

	/**
	 * Converts the ServiceGroup enum to a string, then returns the native long.
	 */
	@Override
	public long normalizeServiceGroup(ServiceGroup group)
			throws InvalidServiceGroup, FederateNotExecutionMember,
			RTIinternalError {
		return myRtiAmb.normalizeServiceGroup(DtRtiEnumToString.ServiceGroupToString(group));
	}

	/**
	 * The seconds value and the boolean result pass through unchanged; no callback queue exists in
	 * Java.
	 */
	@Override
	public boolean evokeCallback(double seconds) throws FederateNotExecutionMember,
			RTIinternalError {
		return myRtiAmb.evokeCallback(seconds);
	}

	/**
	 * Both bounds pass through unchecked, so a minimum greater than the maximum reaches the native
	 * side as given.
	 */
	@Override
	public boolean evokeMultipleCallbacks(double minimumSeconds, double maximumSeconds)
			throws FederateNotExecutionMember, RTIinternalError {
		return myRtiAmb.evokeMultipleCallbacks(minimumSeconds, maximumSeconds);
	}

	/**
	 * Pass-through toggle for callback delivery.
	 */
	@Override
	public void enableCallbacks() throws FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		myRtiAmb.enableCallbacks();
	}

	/**
	 * Counterpart of enableCallbacks.
	 */
	@Override
	public void disableCallbacks() throws FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError {
		myRtiAmb.disableCallbacks();
	}

	/**
	 * Each call returns a new factory, and no native call is made. Handle factories such as this
	 * one are built with this ambassador, while the set, map and pair-list factories take no
	 * argument.
	 */
	@Override
	public AttributeHandleFactory getAttributeHandleFactory()
			throws FederateNotExecutionMember {
		return new DtAttributeHandleFactory(this);
	}

	@Override
	public AttributeHandleSetFactory getAttributeHandleSetFactory()
			throws FederateNotExecutionMember {
		return new DtAttributeHandleSetFactory();
	}

	@Override
	public AttributeHandleValueMapFactory getAttributeHandleValueMapFactory()
			throws FederateNotExecutionMember {
		// New value-map factory, built without a reference to this ambassador.
		return new DtAttributeHandleValueMapFactory();
	}

	@Override
	public AttributeSetRegionSetPairListFactory getAttributeSetRegionSetPairListFactory()
			throws FederateNotExecutionMember {
		// New pair-list factory; the lists it builds are what the region methods unwrap through
		// getList.
		return new DtAttributeSetRegionSetPairListFactory();
	}

	@Override
	public DimensionHandleFactory getDimensionHandleFactory()
			throws FederateNotExecutionMember {
		// New dimension handle factory, given this ambassador.
		return new DtDimensionHandleFactory(this);
	}

	@Override
	public DimensionHandleSetFactory getDimensionHandleSetFactory()
			throws FederateNotExecutionMember {
		// New dimension set factory, with no constructor arguments.
		return new DtDimensionHandleSetFactory();
	}

	@Override
	public FederateHandleFactory getFederateHandleFactory()
			throws FederateNotExecutionMember {
		// New federate handle factory, given this ambassador.
		return new DtFederateHandleFactory(this);
	}

	@Override
	public FederateHandleSetFactory getFederateHandleSetFactory()
			throws FederateNotExecutionMember {
		// New federate set factory; its sets are what the synchronization overload unwraps.
		return new DtFederateHandleSetFactory();
	}

	@Override
	public InteractionClassHandleFactory getInteractionClassHandleFactory()
			throws FederateNotExecutionMember {
		// New interaction class handle factory, given this ambassador.
		return new DtInteractionClassHandleFactory(this);
	}

	@Override
	public ObjectClassHandleFactory getObjectClassHandleFactory()
			throws FederateNotExecutionMember {
		// New object class handle factory, given this ambassador.
		return new DtObjectClassHandleFactory(this);
	}

	@Override
	public ObjectInstanceHandleFactory getObjectInstanceHandleFactory()
			throws FederateNotExecutionMember {
		// New object instance handle factory, given this ambassador.
		return new DtObjectInstanceHandleFactory(this);
	}

	@Override
	public ParameterHandleFactory getParameterHandleFactory()
			throws FederateNotExecutionMember {
		// New parameter handle factory, given this ambassador.
		return new DtParameterHandleFactory(this);
	}

	@Override
	public ParameterHandleValueMapFactory getParameterHandleValueMapFactory()
			throws FederateNotExecutionMember {		
		// New parameter value-map factory, with no constructor arguments.
		return new DtParameterHandleValueMapFactory();
	}

	@Override
	public RegionHandleSetFactory getRegionHandleSetFactory()
			throws FederateNotExecutionMember {
		// New region set factory; its sets are what the region and interaction-with-regions
		// methods unwrap.
		return new DtRegionHandleSetFactory();
	}


	/**
	 * Returns the native ambassador's version string. The interface declares no exceptions for
	 * this method.
	 */
	@Override
	public String getHLAversion() {
		return myRtiAmb.getHLAversion();
	}

}
