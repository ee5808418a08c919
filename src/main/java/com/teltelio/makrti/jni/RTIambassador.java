/*
 * Exposes the HLA 1.3 RTI ambassador services to Java as native methods, implemented in a shared
 * library that the static initializer loads before any instance can exist. Objects, classes,
 * attributes, interactions, parameters, spaces, dimensions and ordering or transportation types
 * travel as int handles, and groups of them travel as AttributeHandleSet, FederateHandleSet or
 * arrays. Every federation time and lookahead value travels as a byte array, both into and out of
 * the calls. Constructing an instance runs the private native initializer, so the native side sees
 * each object before any service call is made on it. Name lookups turn strings into the handles
 * the other calls take, and failures are reported through the checked hla.rti exceptions each
 * method declares.
 */
package com.teltelio.makrti.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti.AsynchronousDeliveryAlreadyDisabled;
import hla.rti.AsynchronousDeliveryAlreadyEnabled;
import hla.rti.AttributeAcquisitionWasNotRequested;
import hla.rti.AttributeAlreadyBeingAcquired;
import hla.rti.AttributeAlreadyBeingDivested;
import hla.rti.AttributeAlreadyOwned;
import hla.rti.AttributeDivestitureWasNotRequested;
import hla.rti.AttributeNotDefined;
import hla.rti.AttributeNotOwned;
import hla.rti.AttributeNotPublished;
import hla.rti.ConcurrentAccessAttempted;
import hla.rti.CouldNotOpenFED;
import hla.rti.DeletePrivilegeNotHeld;
import hla.rti.DimensionNotDefined;
import hla.rti.EnableTimeConstrainedPending;
import hla.rti.EnableTimeRegulationPending;
import hla.rti.ErrorReadingFED;
import hla.rti.FederateAlreadyExecutionMember;
import hla.rti.FederateLoggingServiceCalls;
import hla.rti.FederateNotExecutionMember;
import hla.rti.FederateOwnsAttributes;
import hla.rti.FederateWasNotAskedToReleaseAttribute;
import hla.rti.FederatesCurrentlyJoined;
import hla.rti.FederationExecutionAlreadyExists;
import hla.rti.FederationExecutionDoesNotExist;
import hla.rti.FederationTimeAlreadyPassed;
import hla.rti.InteractionClassNotDefined;
import hla.rti.InteractionClassNotPublished;
import hla.rti.InteractionClassNotSubscribed;
import hla.rti.InteractionParameterNotDefined;
import hla.rti.InvalidExtents;
import hla.rti.InvalidFederationTime;
import hla.rti.InvalidLookahead;
import hla.rti.InvalidOrderingHandle;
import hla.rti.InvalidRegionContext;
import hla.rti.InvalidResignAction;
import hla.rti.InvalidRetractionHandle;
import hla.rti.InvalidTransportationHandle;
import hla.rti.NameNotFound;
import hla.rti.ObjectAlreadyRegistered;
import hla.rti.ObjectClassNotDefined;
import hla.rti.ObjectClassNotPublished;
import hla.rti.ObjectClassNotSubscribed;
import hla.rti.ObjectNotKnown;
import hla.rti.OwnershipAcquisitionPending;
import hla.rti.RTIinternalError;
import hla.rti.RegionInUse;
import hla.rti.RegionNotKnown;
import hla.rti.RestoreInProgress;
import hla.rti.RestoreNotRequested;
import hla.rti.SaveInProgress;
import hla.rti.SaveNotInitiated;
import hla.rti.SpaceNotDefined;
import hla.rti.SpecifiedSaveLabelDoesNotExist;
import hla.rti.SynchronizationLabelNotAnnounced;
import hla.rti.TimeAdvanceAlreadyInProgress;
import hla.rti.TimeConstrainedAlreadyEnabled;
import hla.rti.TimeConstrainedWasNotEnabled;
import hla.rti.TimeRegulationAlreadyEnabled;
import hla.rti.TimeRegulationWasNotEnabled;

/**
 * Every public method other than the constructor is native. The only Java logic is the choice of
 * library in the static block and the constructor's call to the native initializer.
 */
public class RTIambassador {
   /**
    * Package-private and never assigned by this class's Java code, so its value comes from the
    * native methods or from code in the same package. A long is wide enough to hold a native
    * address in a 64-bit process.
    */
   long _native_ptr;
   /**
    * Has the same access and width as _native_ptr and is likewise untouched by Java code here.
    * joinFederationExecution is the only method in this class that receives a FederateAmbassador.
    */
   long _fedamb_ptr;
   
   static {
      // Chooses the library by JVM data model. When the property is "64", the name from
      // getSharedLibraryHLA13() gets the suffix "_64"; any other value uses the name unchanged.
      // For a base name X, a 64-bit JVM loads X_64, which System.loadLibrary maps to a platform
      // file such as libX_64.so on Linux. Loading here means a missing library fails class
      // initialization with UnsatisfiedLinkError before any instance exists.
      if(System.getProperty("sun.arch.data.model").equals("64"))
      System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA13()+"_64");
      else
      System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA13());
   }

   /**
    * The Region comes first here but second in unassociateRegionForUpdates. Only this direction
    * takes an AttributeHandleSet, so the two calls do not mirror each other's argument lists.
    */
   public native void associateRegionForUpdates(Region region, int objectHandle, AttributeHandleSet attrs) throws ObjectNotKnown, AttributeNotDefined,InvalidRegionContext,RegionNotKnown,FederateNotExecutionMember,ConcurrentAccessAttempted,SaveInProgress,RestoreInProgress,RTIinternalError;

	/**
	 * Requests the attributes with a tag string and returns nothing, so the outcome is not carried
	 * by a return value. Unlike the IfAvailable variant below, it declares neither
	 * ObjectClassNotPublished nor AttributeAlreadyBeingAcquired.
	 */
	public native void attributeOwnershipAcquisition(int objectHandle,AttributeHandleSet desiredAttributes, String theTag) throws
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotPublished,
          FederateOwnsAttributes,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Takes no tag, unlike attributeOwnershipAcquisition. It also adds ObjectClassNotPublished and
	 * AttributeAlreadyBeingAcquired to that method's declared exceptions.
	 */
	public native void attributeOwnershipAcquisitionIfAvailable(int objectHandle, AttributeHandleSet desiredAttributes) throws
          ObjectNotKnown,
          ObjectClassNotPublished,
          AttributeNotDefined,
          AttributeNotPublished,
          FederateOwnsAttributes,
          AttributeAlreadyBeingAcquired,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The only ownership call that returns something: it returns an AttributeHandleSet built
	 * natively from the request. FederateWasNotAskedToReleaseAttribute is declared for a response
	 * that no release request preceded.
	 */
	public native AttributeHandleSet attributeOwnershipReleaseResponse(int objectHandle, AttributeHandleSet attributes) throws
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          FederateWasNotAskedToReleaseAttribute,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError; 					 
					 
	/**
	 * Undoes either acquisition call above. AttributeAlreadyOwned and
	 * AttributeAcquisitionWasNotRequested are the failures declared only for cancelling.
	 */
	public native void cancelAttributeOwnershipAcquisition(int objectHandle, AttributeHandleSet attributes) throws
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeAlreadyOwned,
          AttributeAcquisitionWasNotRequested,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Undoes negotiatedAttributeOwnershipDivestiture, so it declares
	 * AttributeDivestitureWasNotRequested alongside AttributeNotOwned.
	 */
	public native void cancelNegotiatedAttributeOwnershipDivestiture(int objectHandle, AttributeHandleSet attributes) throws
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          AttributeDivestitureWasNotRequested,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * orderType is an int handle of the kind getOrderingHandle returns, and an unrecognised value
	 * is declared as InvalidOrderingHandle. AttributeNotOwned shows that the attributes must be
	 * owned by this federate.
	 */
	public native void changeAttributeOrderType(int objectHandle, AttributeHandleSet attributes,int orderType) throws 
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          InvalidOrderingHandle,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Has the same shape as changeAttributeOrderType, but theType is a transportation handle from
	 * getTransportationHandle and is checked through InvalidTransportationHandle.
	 */
	public native void changeAttributeTransportationType(int theObject, AttributeHandleSet theAttributes,
                                                     int theType) throws ObjectNotKnown, AttributeNotDefined,
                                          AttributeNotOwned, InvalidTransportationHandle,
                                          FederateNotExecutionMember, ConcurrentAccessAttempted,
                                   SaveInProgress, RestoreInProgress,
                                          RTIinternalError;
					  
	/**
	 * The interaction-class counterpart of the attribute order change. It requires the class to be
	 * published, as InteractionClassNotPublished shows, and takes an ordering handle.
	 */
	public native void changeInteractionOrderType(int theClass,int theType) throws 
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          InvalidOrderingHandle,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The same as changeInteractionOrderType, except that theType is a transportation handle
	 * rather than an ordering handle.
	 */
	public native void changeInteractionTransportationType(int theClass, int theType) throws 
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          InvalidTransportationHandle,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress, RTIinternalError;

	/**
	 * Takes a federation name and a FOM file name; CouldNotOpenFED and ErrorReadingFED cover
	 * failures to read that file. It is one of the few calls without FederateNotExecutionMember,
	 * so it does not require the federate to have joined.
	 */
	public native void createFederationExecution(String federationExecutionName,String FOMFileName) throws 
          FederationExecutionAlreadyExists,
          CouldNotOpenFED,
          ErrorReadingFED,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Builds a Region in routing space theSpace with numExtents extents. theSpace can come from
	 * getRoutingSpaceHandle or from either routing-space lookup, and a rejected count is declared
	 * as InvalidExtents.
	 */
	public native Region createRegion(int theSpace, int numExtents) throws 
          SpaceNotDefined,
          InvalidExtents,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Timed overload: supplying theTime adds InvalidFederationTime and returns an
	 * EventRetractionHandle that retract accepts. The untimed overload below returns nothing.
	 */
	public native EventRetractionHandle deleteObjectInstance(int theObject,byte[] theTime,String theTag) throws  
          ObjectNotKnown,
          DeletePrivilegeNotHeld,
          InvalidFederationTime,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Untimed overload. It returns no EventRetractionHandle, so there is nothing to pass to
	 * retract afterwards.
	 */
	public native void deleteObjectInstance(int theObject, String theTag) throws  
          ObjectNotKnown,
          DeletePrivilegeNotHeld,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Ends the life of a Region obtained from createRegion. RegionInUse lets the call refuse a
	 * region that is still in use.
	 */
	public native void deleteRegion(Region theRegion) throws  
          RegionNotKnown,
          RegionInUse,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Like createFederationExecution, it does not declare FederateNotExecutionMember.
	 * FederatesCurrentlyJoined is declared for an execution that still has members, so those
	 * federates call resignFederationExecution first.
	 */
	public native void destroyFederationExecution(String federationExecutionName) throws  
          FederatesCurrentlyJoined,
          FederationExecutionDoesNotExist,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Counterpart of enableAsynchronousDelivery. A call while delivery is already off is declared
	 * as AsynchronousDeliveryAlreadyDisabled.
	 */
	public native void disableAsynchronousDelivery() throws  
          AsynchronousDeliveryAlreadyDisabled,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	
	/**
	 * One of four advisory switch pairs. Unlike the delivery and time toggles, none of the eight
	 * switch methods declares an already-enabled or already-disabled exception.
	 */
	public native void disableAttributeRelevanceAdvisorySwitch() throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Scope advisories have their own switch, independent of the relevance switch just above.
	 */
	public native void disableAttributeScopeAdvisorySwitch()  throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;
					   

	/**
	 * Class-level relevance switch. Its enable counterpart is enableClassRelevanceAdvisorySwitch.
	 */
	public native void disableClassRelevanceAdvisorySwitch() throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Interaction relevance switch. It declares the same five exceptions as the other advisory
	 * switches.
	 */
	public native void disableInteractionRelevanceAdvisorySwitch() throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * TimeConstrainedWasNotEnabled is declared, so this call applies only after
	 * enableTimeConstrained has taken effect.
	 */
	public native void disableTimeConstrained() throws  
          TimeConstrainedWasNotEnabled,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Counterpart of enableTimeRegulation. TimeRegulationWasNotEnabled covers a federate that is
	 * not regulating.
	 */
	public native void disableTimeRegulation() throws  
          TimeRegulationWasNotEnabled,
          ConcurrentAccessAttempted,
          FederateNotExecutionMember,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Paired with disableAsynchronousDelivery. Repeating the call is declared as
	 * AsynchronousDeliveryAlreadyEnabled.
	 */
	public native void enableAsynchronousDelivery() throws  
          AsynchronousDeliveryAlreadyEnabled,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Enables attribute relevance advisories. It declares no state exception of its own, like
	 * every advisory switch.
	 */
	public native void enableAttributeRelevanceAdvisorySwitch()   throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Enables scope advisories. Its disable counterpart is disableAttributeScopeAdvisorySwitch.
	 */
	public native void enableAttributeScopeAdvisorySwitch()   throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Enables class relevance advisories, with the common five exceptions.
	 */
	public native void enableClassRelevanceAdvisorySwitch()   throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;					   

	/**
	 * Enables interaction relevance advisories, with the common five exceptions.
	 */
	public native void enableInteractionRelevanceAdvisorySwitch()    throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Takes no argument, whereas enableTimeRegulation needs a time and a lookahead.
	 * EnableTimeConstrainedPending covers a repeat request before the first is granted, and
	 * TimeAdvanceAlreadyInProgress covers a request made during an advance.
	 */
	public native void enableTimeConstrained() throws  
          TimeConstrainedAlreadyEnabled,
          EnableTimeConstrainedPending,
          TimeAdvanceAlreadyInProgress,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress, RTIinternalError;

	 /**
	  * The time and the lookahead are encoded byte arrays, like every time value here. Only one enable
	  * request may be outstanding: a second call before the grant raises
	  * EnableTimeRegulationPending, and a call once enabled raises TimeRegulationAlreadyEnabled.
	  * It also fails while a time advance is in progress.
	  */
	 public native void enableTimeRegulation(byte[] theTime, byte[] theLookahead ) throws  
          TimeRegulationAlreadyEnabled,
          EnableTimeRegulationPending,
          TimeAdvanceAlreadyInProgress,
          InvalidFederationTime,
          InvalidLookahead,
          ConcurrentAccessAttempted,
          FederateNotExecutionMember,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The restore-completion pair declares SaveInProgress but not RestoreInProgress, as these
	 * calls belong inside a restore. RestoreNotRequested covers a call made when no restore was
	 * requested.
	 */
	public native void federateRestoreComplete()  throws  
          RestoreNotRequested,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RTIinternalError;					   

	/**
	 * The negative outcome of the same step as federateRestoreComplete, with identical declared
	 * exceptions.
	 */
	public native void federateRestoreNotComplete() throws  
          RestoreNotRequested,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RTIinternalError;

	/**
	 * The save calls mirror the restore calls: they declare RestoreInProgress but not
	 * SaveInProgress. SaveNotInitiated covers a call made when no save was initiated, and this
	 * call comes before either completion call.
	 */
	public native void federateSaveBegun() throws  
          SaveNotInitiated,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Reports that this federate finished its save, after federateSaveBegun.
	 */
	public native void federateSaveComplete()  throws  
          SaveNotInitiated,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Failure counterpart of federateSaveComplete, with the same declared exceptions.
	 */
	public native void federateSaveNotComplete()   throws  
          SaveNotInitiated,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Shares the byte-array time argument and all ten declared exceptions with nextEventRequest,
	 * nextEventRequestAvailable, timeAdvanceRequest and timeAdvanceRequestAvailable. A pending
	 * enable of regulation or constraint therefore concerns all five calls.
	 */
	public native void flushQueueRequest(byte[] theTime) throws  
          InvalidFederationTime,
          FederationTimeAlreadyPassed,
          TimeAdvanceAlreadyInProgress,
          EnableTimeRegulationPending,
          EnableTimeConstrainedPending,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Resolves attributeName within object class whichClass. An unknown class is declared as
	 * ObjectClassNotDefined and an unknown name as NameNotFound. getAttributeName reverses the
	 * lookup with the same class argument.
	 */
	public native int getAttributeHandle(String attributeName, int whichClass) throws 
          ObjectClassNotDefined,
          NameNotFound,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getAttributeHandle, with the handle first and the class second, the same order
	 * getAttributeRoutingSpaceHandle uses.
	 */
	public native String getAttributeName(int theHandle, int whichClass) throws
          ObjectClassNotDefined,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;
						 
	/**
	 * Returns the routing-space handle for an attribute of a class. The result can be passed to
	 * createRegion or getRoutingSpaceName as the space argument.
	 */
	public native int getAttributeRoutingSpaceHandle(int theHandle,int whichClass) throws 
          ObjectClassNotDefined,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError; 		  

	/**
	 * Dimensions are scoped by space: whichSpace comes from getRoutingSpaceHandle or one of the
	 * routing-space lookups, and an unknown space is declared as SpaceNotDefined.
	 */
	public native int getDimensionHandle(String dimensionName, int whichSpace) throws
          SpaceNotDefined,
          NameNotFound,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getDimensionHandle, scoped by the same space handle.
	 */
	public native String getDimensionName(int theHandle, int whichSpace)    throws 
          SpaceNotDefined,
          DimensionNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Interaction class names resolve without a scope argument, unlike attribute and parameter
	 * names.
	 */
	public native int getInteractionClassHandle(String theClassName)  throws 
          NameNotFound,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getInteractionClassHandle. An unknown handle is declared as
	 * InteractionClassNotDefined.
	 */
	public native String getInteractionClassName(int theHandle) throws 
          InteractionClassNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Interaction counterpart of getAttributeRoutingSpaceHandle. Its result can be passed to
	 * createRegion for use with the interaction WithRegion calls.
	 */
	public native int getInteractionRoutingSpaceHandle(int theHandle) throws 
          InteractionClassNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Maps an object instance handle to its class handle, which getObjectClassName can turn into a
	 * name.
	 */
	public native int getObjectClass(int theObject)  throws 
          ObjectNotKnown,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Resolves an object class name to the handle that publish, subscribe and register calls take.
	 */
	public native int getObjectClassHandle(String theName) throws 
          NameNotFound,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getObjectClassHandle.
	 */
	public native String getObjectClassName(int theHandle) throws 
          ObjectClassNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Looks up an instance by name, such as one given to registerObjectInstance(int, String). An
	 * unknown name is declared here as ObjectNotKnown, not NameNotFound.
	 */
	public native int getObjectInstanceHandle(String theName)  throws 
          ObjectNotKnown,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getObjectInstanceHandle, with ObjectNotKnown for an unknown handle.
	 */
	public native String getObjectInstanceName(int theObject)   throws 
          ObjectNotKnown,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Produces the ordering handle that changeAttributeOrderType and changeInteractionOrderType
	 * take.
	 */
	public native int getOrderingHandle(String type) throws 
          NameNotFound,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getOrderingHandle. A handle with no name is declared as InvalidOrderingHandle.
	 */
	public native String getOrderingName(int handle) throws 
          InvalidOrderingHandle,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Parameter names are scoped by interaction class, in the same way attribute names are scoped
	 * by object class.
	 */
	public native int getParameterHandle(String theName, int whichClass) throws 
          InteractionClassNotDefined,
          NameNotFound,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Reverse of getParameterHandle. InteractionParameterNotDefined covers a handle the class does
	 * not have.
	 */
	public native String getParameterName(int theHandle,int whichClass) throws
          InteractionClassNotDefined,
          InteractionParameterNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * getRegion and getRegionToken convert between a Region and an int token, so a region can be
	 * referred to by number. Both declare RegionNotKnown for a value that is not recognised.
	 */
	public native Region getRegion(int theRegionToken) throws FederateNotExecutionMember, ConcurrentAccessAttempted, RegionNotKnown, RTIinternalError;

	/**
	 * Inverse of getRegion. Passing the token it returns back to getRegion yields a Region for the
	 * same region.
	 */
	public native int getRegionToken(Region region) throws FederateNotExecutionMember, ConcurrentAccessAttempted, RegionNotKnown, RTIinternalError;

	/**
	 * Resolves a routing space name to the space handle used by createRegion and
	 * getDimensionHandle.
	 */
	public native int getRoutingSpaceHandle(String theName)   throws NameNotFound, FederateNotExecutionMember, ConcurrentAccessAttempted, RTIinternalError;
	
	/**
	 * Reverse of getRoutingSpaceHandle.
	 */
	public native String getRoutingSpaceName(int theHandle) throws SpaceNotDefined, FederateNotExecutionMember, ConcurrentAccessAttempted, RTIinternalError;

	/**
	 * Produces the handle that the changeAttributeTransportationType and
	 * changeInteractionTransportationType calls take.
	 */
	public native int getTransportationHandle(String type)   throws NameNotFound, FederateNotExecutionMember, ConcurrentAccessAttempted, RTIinternalError;
	
	/**
	 * Reverse of getTransportationHandle, with InvalidTransportationHandle for an unknown handle.
	 */
	public native String getTransportationName(int handle) throws InvalidTransportationHandle, FederateNotExecutionMember, ConcurrentAccessAttempted, RTIinternalError;

	/**
	 * Returns its answer directly as a boolean, unlike queryAttributeOwnership, which takes the
	 * same two handles and returns void.
	 */
	public native boolean isAttributeOwnedByFederate(int theObject,int theAttribute) throws              
          ObjectNotKnown,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The int returned is the handle this join assigns. federateReference is the
	 * FederateAmbassador that receives this federate's callbacks, and this is the only method that
	 * hands one over. Like createFederationExecution, it declares CouldNotOpenFED and
	 * ErrorReadingFED.
	 */
	public native int joinFederationExecution(String yourName, String federationExecutionName, FederateAmbassador federateReference) throws
          FederateAlreadyExecutionMember,
          FederationExecutionDoesNotExist,
          CouldNotOpenFED,
          ErrorReadingFED,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;
	
	/**
	 * Removes the instance for this federate only, without the tag or time that the
	 * deleteObjectInstance overloads take. FederateOwnsAttributes is declared while this federate
	 * still owns attributes of the instance.
	 */
	public native void localDeleteObjectInstance(int theObject)  throws
          ObjectNotKnown,
          FederateOwnsAttributes,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Changes the lookahead given to enableTimeRegulation, in the same byte-array form.
	 * queryLookahead reads the current value back.
	 */
	public native void modifyLookahead(byte[] theLookahead)  throws  
          InvalidLookahead,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

					 
	/**
	 * Starts a negotiated divestiture with a tag. AttributeAlreadyBeingDivested covers a second
	 * start for the same attributes, and cancelNegotiatedAttributeOwnershipDivestiture withdraws
	 * the divestiture.
	 */
	public native void negotiatedAttributeOwnershipDivestiture(int theObject, AttributeHandleSet attributes, String theTag) throws  
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          AttributeAlreadyBeingDivested,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Has the same argument and declared exceptions as timeAdvanceRequest; the two differ only in
	 * the RTI service they invoke.
	 */
	public native void nextEventRequest(byte[] theTime) throws  
          InvalidFederationTime,
          FederationTimeAlreadyPassed,
          TimeAdvanceAlreadyInProgress,
          EnableTimeRegulationPending,
          EnableTimeConstrainedPending,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The Available variant of nextEventRequest, with an identical signature and identical
	 * exceptions.
	 */
	public native void nextEventRequestAvailable(byte[] theTime)  throws  
          InvalidFederationTime,
          FederationTimeAlreadyPassed,
          TimeAdvanceAlreadyInProgress,
          EnableTimeRegulationPending,
          EnableTimeConstrainedPending,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Tells the RTI about a Region whose extents were changed after createRegion. InvalidExtents
	 * is declared for extents it rejects.
	 */
	public native void notifyAboutRegionModification(Region modifiedRegion) throws  
          RegionNotKnown,
          InvalidExtents,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Takes only the class handle, whereas publishObjectClass also takes an attribute set.
	 */
	public native void publishInteractionClass(int theInteraction) throws 
          InteractionClassNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * OwnershipAcquisitionPending is declared, so a publish call made while an acquisition is
	 * pending can be refused. unpublishObjectClass declares the same exception.
	 */
	public native void publishObjectClass(int theClass, AttributeHandleSet attributeList) throws  
          ObjectClassNotDefined,
          AttributeNotDefined,
          OwnershipAcquisitionPending,
          FederateNotExecutionMember, ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The answer is not in the return value, which is void, in contrast to
	 * isAttributeOwnedByFederate.
	 */
	public native void queryAttributeOwnership(int theObject, int theAttribute) throws  
          ObjectNotKnown,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress, RTIinternalError;

					 
	/**
	 * Returns the federate's current time as a byte array, in the same form the time arguments
	 * use. None of the four query methods declares a time-specific exception.
	 */
	public native byte[] queryFederateTime()  throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Returns the LBTS as a byte array, with the same declared exceptions as queryFederateTime.
	 */
	public native byte[] queryLBTS()    throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Returns the lookahead last set by enableTimeRegulation or modifyLookahead, as a byte array.
	 */
	public native byte[] queryLookahead()  throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Returns the minimum next event time as a byte array.
	 */
	public native byte[] queryMinNextEventTime()    throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Registers a synchronization point with no federate set; the overload below adds a
	 * FederateHandleSet. Neither overload declares an exception specific to the label.
	 */
	public native void registerFederationSynchronizationPoint(String label, String theTag) throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Same as the two-argument form, but limited to the federates in syncSet.
	 */
	public native void registerFederationSynchronizationPoint(String label, String theTag, FederateHandleSet syncSet)   throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Named registration. ObjectAlreadyRegistered is declared only here and in the named region
	 * overload, for a name already in use. The int returned is the instance handle that the other
	 * object calls take.
	 */
	public native int registerObjectInstance(int theClass, String theObject) throws  
          ObjectClassNotDefined,
          ObjectClassNotPublished,
          ObjectAlreadyRegistered,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	
	/**
	 * Unnamed registration, so ObjectAlreadyRegistered is not declared.
	 */
	public native int registerObjectInstance(int theClass) throws  
          ObjectClassNotDefined,
          ObjectClassNotPublished,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Region variant: the attribute handles and regions arrive as two arrays rather than as an
	 * AttributeHandleSet. Supplying a name makes ObjectAlreadyRegistered possible, as in
	 * registerObjectInstance(int, String).
	 */
	public native int registerObjectInstanceWithRegion(int theClass, String theObject, int[] attrHandles, Region[] regions) throws
          ObjectClassNotDefined,
          ObjectClassNotPublished,
          AttributeNotDefined,
          AttributeNotPublished,
          RegionNotKnown,
          InvalidRegionContext,
          ObjectAlreadyRegistered,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Unnamed region variant, with the same exceptions as the named one except
	 * ObjectAlreadyRegistered.
	 */
	public native int registerObjectInstanceWithRegion(int theClass, int[] attrHandles, Region[] regions) throws
          ObjectClassNotDefined,
          ObjectClassNotPublished,
          AttributeNotDefined,
          AttributeNotPublished,
          RegionNotKnown,
          InvalidRegionContext,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Requests attribute values at class level. The instance-level form is
	 * requestObjectAttributeValueUpdate.
	 */
	public native void requestClassAttributeValueUpdate(int theClass, AttributeHandleSet attributeList)   throws  
          ObjectClassNotDefined,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Region-scoped form of requestClassAttributeValueUpdate, with the Region last and
	 * RegionNotKnown added.
	 */
	public native void requestClassAttributeValueUpdateWithRegion(int theClass,AttributeHandleSet attributeList,Region region) throws
          ObjectClassNotDefined,
          AttributeNotDefined,
          RegionNotKnown,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Takes only a label and declares no label exception itself. SpecifiedSaveLabelDoesNotExist
	 * appears only on the two tick overloads.
	 */
	public native void requestFederationRestore(String label)  throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Timed save request: it adds FederationTimeAlreadyPassed and InvalidFederationTime to the
	 * untimed overload's exceptions.
	 */
	public native void requestFederationSave(String label, byte[] theTime) throws  
          FederationTimeAlreadyPassed,
          InvalidFederationTime,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Untimed save request, declaring only the common five exceptions.
	 */
	public native void requestFederationSave(String label)   throws  
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Instance-level counterpart of requestClassAttributeValueUpdate, with ObjectNotKnown for an
	 * unknown instance.
	 */
	public native void requestObjectAttributeValueUpdate(int theObject, AttributeHandleSet attributeList) throws  
          ObjectNotKnown,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * resignAction is an int code, and InvalidResignAction is declared for an unrecognised one.
	 * FederateOwnsAttributes is declared for a resign while attributes are owned, and no save or
	 * restore exception is declared.
	 */
	public native void resignFederationExecution(int resignAction) throws  
          FederateOwnsAttributes,
          FederateNotExecutionMember,
          InvalidResignAction,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * Accepts the EventRetractionHandle returned by the timed deleteObjectInstance,
	 * sendInteraction, sendInteractionWithRegion and updateAttributeValues overloads.
	 * InvalidRetractionHandle covers a handle that is not accepted.
	 */
	public native void retract(EventRetractionHandle handle) throws  
          InvalidRetractionHandle,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Timed overload: it returns an EventRetractionHandle for retract and adds
	 * InvalidFederationTime.
	 */
	public native EventRetractionHandle sendInteraction(int theInteraction, SuppliedParameters theParameters, byte[] theTime, String theTag)  throws  
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          InteractionParameterNotDefined,
          InvalidFederationTime,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	
	/**
	 * Untimed overload, with no return value and no time exception.
	 */
	public native void sendInteraction(int theInteraction, SuppliedParameters theParameters, String theTag)   throws  
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          InteractionParameterNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * In both WithRegion overloads the Region comes last, after the tag. RegionNotKnown and
	 * InvalidRegionContext are added.
	 */
	public native EventRetractionHandle sendInteractionWithRegion(int theInteraction, SuppliedParameters theParameters, byte[] theTime, String theTag, Region region) throws  
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          InteractionParameterNotDefined,
          InvalidFederationTime,
          RegionNotKnown,
          InvalidRegionContext,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Untimed region overload, which returns nothing to retract.
	 */
	public native void sendInteractionWithRegion(int theInteraction, SuppliedParameters theParameters, String theTag, Region region)  throws  
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          InteractionParameterNotDefined,
          RegionNotKnown,
          InvalidRegionContext,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Interaction subscriptions alone declare FederateLoggingServiceCalls; the object-class
	 * subscribe methods do not.
	 */
	public native void subscribeInteractionClass(int theClass) throws  
          InteractionClassNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          FederateLoggingServiceCalls,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Passive form of subscribeInteractionClass, with the same declared exceptions.
	 */
	public native void subscribeInteractionClassPassively(int theClass)   throws  
          InteractionClassNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          FederateLoggingServiceCalls,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Passive, region-scoped interaction subscription. It adds RegionNotKnown and
	 * InvalidRegionContext.
	 */
	public native void subscribeInteractionClassPassivelyWithRegion(int theClass, Region region) throws  
          InteractionClassNotDefined,
          RegionNotKnown,
          InvalidRegionContext,
          FederateLoggingServiceCalls,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Active, region-scoped interaction subscription, undone by
	 * unsubscribeInteractionClassWithRegion.
	 */
	public native void subscribeInteractionClassWithRegion(int theClass, Region region) throws  
          InteractionClassNotDefined,
          RegionNotKnown,
          InvalidRegionContext,
          FederateLoggingServiceCalls,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Subscribes to the listed attributes of a class. unsubscribeObjectClass later takes only the
	 * class.
	 */
	public native void subscribeObjectClassAttributes(int theClass, AttributeHandleSet attributeList) throws  
          ObjectClassNotDefined,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Passive form of subscribeObjectClassAttributes, with the same exceptions.
	 */
	public native void subscribeObjectClassAttributesPassively(int theClass, AttributeHandleSet attributeList) throws 
          ObjectClassNotDefined,
          AttributeNotDefined,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Here the Region sits between the class and the attribute set, whereas
	 * requestClassAttributeValueUpdateWithRegion puts it last.
	 */
	public native void subscribeObjectClassAttributesPassivelyWithRegion(int theClass, Region region, AttributeHandleSet attributeList) throws 
          ObjectClassNotDefined,
          AttributeNotDefined,
          RegionNotKnown,
          InvalidRegionContext,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Active region-scoped subscription, undone by unsubscribeObjectClassWithRegion.
	 */
	public native void subscribeObjectClassAttributesWithRegion(int theClass, Region region, AttributeHandleSet attributeList) throws 
          ObjectClassNotDefined,
          AttributeNotDefined,
          RegionNotKnown,
          InvalidRegionContext,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

					 
	/**
	 * Acknowledges a point set up by registerFederationSynchronizationPoint.
	 * SynchronizationLabelNotAnnounced is declared for a label that was not announced.
	 */
	public native void synchronizationPointAchieved(String label)  throws  
          SynchronizationLabelNotAnnounced,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Declares no FederateNotExecutionMember, SaveInProgress or RestoreInProgress, so it remains
	 * callable during saves and restores. In HLA 1.3, tick is where the RTI processes pending work
	 * and calls back into the federate ambassador. The boolean is whatever the native side
	 * returns.
	 */
	public native boolean tick() throws  
          SpecifiedSaveLabelDoesNotExist,
          ConcurrentAccessAttempted,
          RTIinternalError;

	/**
	 * min and max are plain doubles, not byte-array times, and bound how long the call spends
	 * processing.
	 */
	public native boolean tick(double min, double max) throws  
          SpecifiedSaveLabelDoesNotExist,
          ConcurrentAccessAttempted,
          RTIinternalError;

	
	/**
	 * Asks to advance to theTime. FederationTimeAlreadyPassed covers a time the federate has
	 * passed, and TimeAdvanceAlreadyInProgress covers a request while an earlier one is
	 * outstanding.
	 */
	public native void timeAdvanceRequest(byte[] theTime) throws  
          InvalidFederationTime,
          FederationTimeAlreadyPassed,
          TimeAdvanceAlreadyInProgress,
          EnableTimeRegulationPending,
          EnableTimeConstrainedPending,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * The Available variant of timeAdvanceRequest, with identical arguments and exceptions.
	 */
	public native void timeAdvanceRequestAvailable(byte[] theTime)   throws  
          InvalidFederationTime,
          FederationTimeAlreadyPassed,
          TimeAdvanceAlreadyInProgress,
          EnableTimeRegulationPending,
          EnableTimeConstrainedPending,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * An unknown object instance raises ObjectNotKnown.
	 */
	public native void unassociateRegionForUpdates(Region theRegion, int theObject)  throws  
          ObjectNotKnown,
          InvalidRegionContext,
          RegionNotKnown,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * An unknown object instance raises ObjectNotKnown. Every attribute in the set must be owned,
	 * or AttributeNotOwned is raised.
	 */
	public native void unconditionalAttributeOwnershipDivestiture(int theObject, AttributeHandleSet attrs) throws   
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * InteractionClassNotPublished is declared, so only a published class can be unpublished.
	 */
	public native void unpublishInteractionClass(int theClass) throws  
          InteractionClassNotDefined,
          InteractionClassNotPublished,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Declares OwnershipAcquisitionPending, as publishObjectClass does, besides
	 * ObjectClassNotPublished.
	 */
	public native void unpublishObjectClass(int theClass)  throws  
          ObjectClassNotDefined,
          ObjectClassNotPublished,
          OwnershipAcquisitionPending,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * InteractionClassNotSubscribed covers a class with no active subscription.
	 */
	public native void unsubscribeInteractionClass(int theClass)  throws  
          InteractionClassNotDefined,
          InteractionClassNotSubscribed,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Region-scoped form, paired with the WithRegion interaction subscriptions.
	 */
	public native void unsubscribeInteractionClassWithRegion(int theClass, Region region)   throws  
          InteractionClassNotDefined,
          InteractionClassNotSubscribed,
          RegionNotKnown,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Takes only the class, although subscriptions are made with attribute sets.
	 */
	public native void unsubscribeObjectClass(int theClass)    throws  
          ObjectClassNotDefined,
          ObjectClassNotSubscribed,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Region-scoped form. Here RegionNotKnown is declared before ObjectClassNotSubscribed.
	 */
	public native void unsubscribeObjectClassWithRegion(int theClass, Region region)   throws  
          ObjectClassNotDefined,
          RegionNotKnown,
          ObjectClassNotSubscribed,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Timed update: it returns an EventRetractionHandle for retract and declares
	 * InvalidFederationTime. AttributeNotOwned shows that only owned attributes may be updated.
	 */
	public native EventRetractionHandle updateAttributeValues(int theObject, SuppliedAttributes theAttributes, byte[] theTime, String theTag) throws  
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          InvalidFederationTime,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	/**
	 * Untimed update, with no return value and no time exception.
	 */
	public native void updateAttributeValues(int theObject, SuppliedAttributes theAttributes, String theTag) throws  
          ObjectNotKnown,
          AttributeNotDefined,
          AttributeNotOwned,
          FederateNotExecutionMember,
          ConcurrentAccessAttempted,
          SaveInProgress,
          RestoreInProgress,
          RTIinternalError;

	
	/**
	 * Native initializer called only from the constructor. Being private, it cannot be invoked
	 * again from outside the class.
	 */
	private native void __RTIambassador()  throws RuntimeException,RTIinternalError;
	/**
	 * Construction and native setup are one step. If the initializer throws RTIinternalError or a
	 * RuntimeException, the constructor throws it and the caller receives no instance.
	 */
	public RTIambassador() throws RuntimeException,RTIinternalError {
		this.__RTIambassador();
	}
	/**
	 * Runs at most once, when the garbage collector finds the object unreachable. Any cleanup
	 * happens in native code, and being native it has no Java body that calls super.finalize().
	 */
	@Override
	protected native void finalize();
}
