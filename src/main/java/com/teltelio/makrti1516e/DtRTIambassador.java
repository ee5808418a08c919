/*
 * Adapts the HLA 1516e RTIambassador interface to a native ambassador reached through JNI: each
 * service method converts its arguments, calls the matching method on the DtJniRTIambassador held
 * in myRtiAmb, and converts the result back. Most handle, set, map and region-list arguments must
 * be this package's Dt wrapper types; they are unwrapped with getHandle, getHandleSet,
 * getHandleValueMap or getList, and returned native handles are wrapped in new Dt objects. Null
 * user tags become empty arrays, enums travel as strings through DtRtiEnumToString, and FOM and
 * MIM URLs become absolute file paths through getAbsolutePathFromURL. A connect call builds the
 * DtFederateAmbassador that the native side is handed for callbacks.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandleSet;
import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniFederateHandleSet;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniRTIambassador;
import com.teltelio.makrti1516e.jni.DtJniRegionHandle;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleFactory;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleSetFactory;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.AttributeHandleValueMapFactory;
import hla.rti1516e.AttributeSetRegionSetPairList;
import hla.rti1516e.AttributeSetRegionSetPairListFactory;
import hla.rti1516e.CallbackModel;
import hla.rti1516e.DimensionHandle;
import hla.rti1516e.DimensionHandleFactory;
import hla.rti1516e.DimensionHandleSet;
import hla.rti1516e.DimensionHandleSetFactory;
import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandle;
import hla.rti1516e.FederateHandleFactory;
import hla.rti1516e.FederateHandleSet;
import hla.rti1516e.FederateHandleSetFactory;
import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.InteractionClassHandleFactory;
import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeFactory;
import hla.rti1516e.LogicalTimeFactoryFactory;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.MessageRetractionHandle;
import hla.rti1516e.MessageRetractionReturn;
import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectClassHandleFactory;
import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.ObjectInstanceHandleFactory;
import hla.rti1516e.OrderType;
import hla.rti1516e.ParameterHandle;
import hla.rti1516e.ParameterHandleFactory;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.ParameterHandleValueMapFactory;
import hla.rti1516e.RTIambassador;
import hla.rti1516e.RangeBounds;
import hla.rti1516e.RegionHandle;
import hla.rti1516e.RegionHandleSet;
import hla.rti1516e.RegionHandleSetFactory;
import hla.rti1516e.ResignAction;
import hla.rti1516e.ServiceGroup;
import hla.rti1516e.TimeQueryReturn;
import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.TransportationTypeHandleFactory;
import hla.rti1516e.exceptions.AlreadyConnected;
import hla.rti1516e.exceptions.AsynchronousDeliveryAlreadyDisabled;
import hla.rti1516e.exceptions.AsynchronousDeliveryAlreadyEnabled;
import hla.rti1516e.exceptions.AttributeAcquisitionWasNotRequested;
import hla.rti1516e.exceptions.AttributeAlreadyBeingAcquired;
import hla.rti1516e.exceptions.AttributeAlreadyBeingChanged;
import hla.rti1516e.exceptions.AttributeAlreadyBeingDivested;
import hla.rti1516e.exceptions.AttributeAlreadyOwned;
import hla.rti1516e.exceptions.AttributeDivestitureWasNotRequested;
import hla.rti1516e.exceptions.AttributeNotDefined;
import hla.rti1516e.exceptions.AttributeNotOwned;
import hla.rti1516e.exceptions.AttributeNotPublished;
import hla.rti1516e.exceptions.AttributeRelevanceAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.AttributeRelevanceAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.AttributeScopeAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.AttributeScopeAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.CallNotAllowedFromWithinCallback;
import hla.rti1516e.exceptions.ConnectionFailed;
import hla.rti1516e.exceptions.CouldNotCreateLogicalTimeFactory;
import hla.rti1516e.exceptions.CouldNotOpenFDD;
import hla.rti1516e.exceptions.CouldNotOpenMIM;
import hla.rti1516e.exceptions.DeletePrivilegeNotHeld;
import hla.rti1516e.exceptions.DesignatorIsHLAstandardMIM;
import hla.rti1516e.exceptions.ErrorReadingFDD;
import hla.rti1516e.exceptions.ErrorReadingMIM;
import hla.rti1516e.exceptions.FederateAlreadyExecutionMember;
import hla.rti1516e.exceptions.FederateHandleNotKnown;
import hla.rti1516e.exceptions.FederateHasNotBegunSave;
import hla.rti1516e.exceptions.FederateIsExecutionMember;
import hla.rti1516e.exceptions.FederateNameAlreadyInUse;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.FederateOwnsAttributes;
import hla.rti1516e.exceptions.FederateServiceInvocationsAreBeingReportedViaMOM;
import hla.rti1516e.exceptions.FederateUnableToUseTime;
import hla.rti1516e.exceptions.FederatesCurrentlyJoined;
import hla.rti1516e.exceptions.FederationExecutionAlreadyExists;
import hla.rti1516e.exceptions.FederationExecutionDoesNotExist;
import hla.rti1516e.exceptions.IllegalName;
import hla.rti1516e.exceptions.InTimeAdvancingState;
import hla.rti1516e.exceptions.InconsistentFDD;
import hla.rti1516e.exceptions.InteractionClassAlreadyBeingChanged;
import hla.rti1516e.exceptions.InteractionClassNotDefined;
import hla.rti1516e.exceptions.InteractionClassNotPublished;
import hla.rti1516e.exceptions.InteractionParameterNotDefined;
import hla.rti1516e.exceptions.InteractionRelevanceAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.InteractionRelevanceAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.InvalidAttributeHandle;
import hla.rti1516e.exceptions.InvalidDimensionHandle;
import hla.rti1516e.exceptions.InvalidFederateHandle;
import hla.rti1516e.exceptions.InvalidInteractionClassHandle;
import hla.rti1516e.exceptions.InvalidLocalSettingsDesignator;
import hla.rti1516e.exceptions.InvalidLogicalTime;
import hla.rti1516e.exceptions.InvalidLookahead;
import hla.rti1516e.exceptions.InvalidMessageRetractionHandle;
import hla.rti1516e.exceptions.InvalidObjectClassHandle;
import hla.rti1516e.exceptions.InvalidOrderName;
import hla.rti1516e.exceptions.InvalidOrderType;
import hla.rti1516e.exceptions.InvalidParameterHandle;
import hla.rti1516e.exceptions.InvalidRangeBound;
import hla.rti1516e.exceptions.InvalidRegion;
import hla.rti1516e.exceptions.InvalidRegionContext;
import hla.rti1516e.exceptions.InvalidResignAction;
import hla.rti1516e.exceptions.InvalidServiceGroup;
import hla.rti1516e.exceptions.InvalidTransportationName;
import hla.rti1516e.exceptions.InvalidTransportationType;
import hla.rti1516e.exceptions.InvalidUpdateRateDesignator;
import hla.rti1516e.exceptions.LogicalTimeAlreadyPassed;
import hla.rti1516e.exceptions.MessageCanNoLongerBeRetracted;
import hla.rti1516e.exceptions.NameNotFound;
import hla.rti1516e.exceptions.NameSetWasEmpty;
import hla.rti1516e.exceptions.NoAcquisitionPending;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.ObjectClassNotDefined;
import hla.rti1516e.exceptions.ObjectClassNotPublished;
import hla.rti1516e.exceptions.ObjectClassRelevanceAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.ObjectClassRelevanceAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.ObjectInstanceNameInUse;
import hla.rti1516e.exceptions.ObjectInstanceNameNotReserved;
import hla.rti1516e.exceptions.ObjectInstanceNotKnown;
import hla.rti1516e.exceptions.OwnershipAcquisitionPending;
import hla.rti1516e.exceptions.RTIinternalError;
import hla.rti1516e.exceptions.RegionDoesNotContainSpecifiedDimension;
import hla.rti1516e.exceptions.RegionInUseForUpdateOrSubscription;
import hla.rti1516e.exceptions.RegionNotCreatedByThisFederate;
import hla.rti1516e.exceptions.RequestForTimeConstrainedPending;
import hla.rti1516e.exceptions.RequestForTimeRegulationPending;
import hla.rti1516e.exceptions.RestoreInProgress;
import hla.rti1516e.exceptions.RestoreNotInProgress;
import hla.rti1516e.exceptions.RestoreNotRequested;
import hla.rti1516e.exceptions.SaveInProgress;
import hla.rti1516e.exceptions.SaveNotInProgress;
import hla.rti1516e.exceptions.SaveNotInitiated;
import hla.rti1516e.exceptions.SynchronizationPointLabelNotAnnounced;
import hla.rti1516e.exceptions.TimeConstrainedAlreadyEnabled;
import hla.rti1516e.exceptions.TimeConstrainedIsNotEnabled;
import hla.rti1516e.exceptions.TimeRegulationAlreadyEnabled;
import hla.rti1516e.exceptions.TimeRegulationIsNotEnabled;
import hla.rti1516e.exceptions.UnsupportedCallbackModel;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Set;

/**
 * The object adds little state of its own beyond the fields below. The checked HLA exceptions
 * declared on each method come from the native call and pass through unchanged, except in the one
 * createFederationExecution overload that must translate MIM errors. The wrapper type checks throw
 * the unchecked IllegalArgumentException, which appears in no throws clause.
 */
public class DtRTIambassador implements RTIambassador {

    /**
     * Created once in the constructor and never reassigned in this class, so every service call in
     * this file reaches the same native ambassador, and connection and federation state lives
     * behind it.
     */
    DtJniRTIambassador myRtiAmb;
    /**
     * Null until a connect overload runs. Each connect replaces it with a new DtFederateAmbassador
     * wrapping the caller's ambassador, and that wrapper, not the caller's own object, is what the
     * native connect receives.
     */
    DtFederateAmbassador myFedAmb;
    /**
     * Starts as "HLAfloat64Time" and is overwritten only by the two createFederationExecution
     * overloads that take a time implementation name. They assign it before any path conversion or
     * native call, so the new name is kept even when creation then throws.
     */
    String myTimeImplementationName;
    /**
     * Built at field initialisation, once per ambassador instance, before the constructor body
     * runs.
     */
    LogicalTimeFactoryFactory myLogicalTimeFactoryFactory = new LogicalTimeFactoryFactory();
    
    /**
     * Turns a FOM or MIM URL into an absolute local path string for the native layer. Only the
     * file protocol passes. An http URL, for example, fails at once with CouldNotOpenFDD, even
     * when the URL names a MIM. A null url throws NullPointerException at getProtocol, so callers
     * that accept nullable URLs must filter first.
     */
    public String getAbsolutePathFromURL(URL url) throws CouldNotOpenFDD {
        if (!url.getProtocol().equals("file"))
            throw new CouldNotOpenFDD("Illegal protocol " + url.getProtocol() + ", only the 'file' protocol is supported by the MAK RTI");

        // Starts as null only so that the later return compiles. Each path that reaches the final
        // return has assigned a File first.
        File fdd = null;
        try {
            // Going through URI decodes percent escapes, so file:/data/my%20fom.xml yields the
            // path /data/my fom.xml. A URL holding a raw space, such as file:/data/my fom.xml,
            // makes toURI throw URISyntaxException, which is handled just below.
            fdd = new File(url.toURI());
        } catch (URISyntaxException uriEx) {

            // The URISyntaxException is reported as CouldNotOpenFDD with the URL text, and the
            // original exception is not attached. MIM URLs get the same FDD-named exception.
            throw new CouldNotOpenFDD("Could not create URI from URL, URL " + url.toString() + " is malformed.");
        } catch (Exception cEx) {
            // the File constructor rejected the URI, fall back to the raw path of the URL
            fdd = new File(url.getFile());
            return fdd.getAbsolutePath();
        }

        // getAbsolutePath resolves a relative path against the process working directory. A path
        // built from a hierarchical file URI is already absolute, so file:/home/u/fom.xml comes
        // back as /home/u/fom.xml on a Unix host.
        return fdd.getAbsolutePath();
    }

    /**
     * Sets the default time implementation name and creates the native ambassador. No connect call
     * is made here, so a federate must call one of the connect overloads before the federation
     * services.
     */
    public DtRTIambassador() {
        myTimeImplementationName = "HLAfloat64Time";
        myRtiAmb = new DtJniRTIambassador();
    }

    public void connect(FederateAmbassador ambassador, CallbackModel model,
            String localSettingsDesignator) throws ConnectionFailed, InvalidLocalSettingsDesignator,
                                                   UnsupportedCallbackModel, AlreadyConnected, CallNotAllowedFromWithinCallback,
                                                   RTIinternalError {

        // The wrapper is stored before the native call. If the native connect then throws, for
        // example AlreadyConnected, myFedAmb has still been replaced by the new wrapper.
        myFedAmb = new DtFederateAmbassador(ambassador, null, null);
        // The CallbackModel enum reaches the native side as a string from DtRtiEnumToString. The
        // designator passes unchanged, including null.
        myRtiAmb.connect(myFedAmb, DtRtiEnumToString.CallbackModelToString(model), localSettingsDesignator);
    }

    /**
     * Declares InvalidLocalSettingsDesignator although it supplies the designator itself. That
     * exception can still arrive from the native connect, which is told to use an empty
     * designator.
     */
    public void connect(FederateAmbassador ambassador, CallbackModel model) throws ConnectionFailed, InvalidLocalSettingsDesignator,
                                                                                   UnsupportedCallbackModel, AlreadyConnected,
                                                                                   CallNotAllowedFromWithinCallback, RTIinternalError {

        // Same replacement of myFedAmb as in the three-argument connect, with an empty local
        // settings designator.
        myFedAmb = new DtFederateAmbassador(ambassador, null, null);
        myRtiAmb.connect(myFedAmb, DtRtiEnumToString.CallbackModelToString(model), "");
    }

    /**
     * Only the native ambassador is told to disconnect. myFedAmb keeps the wrapper from the last
     * connect until a later connect replaces it.
     */
    public void disconnect() throws FederateIsExecutionMember, CallNotAllowedFromWithinCallback, RTIinternalError {

        myRtiAmb.disconnect();
    }

    /**
     * Full create form. The steps run in this order: record the time name, filter the FOM URLs,
     * convert each to a path, convert the MIM, then call native. A CouldNotOpenFDD raised while
     * converting any URL stops the method before the native side is reached.
     */
    public void createFederationExecution(String federationExecutionName, URL[] FOMModules,
            URL MIM,
            String logicalTimeImplementationName)
            throws CouldNotCreateLogicalTimeFactory, InconsistentFDD, ErrorReadingFDD,
                   CouldNotOpenFDD, ErrorReadingMIM, CouldNotOpenMIM, DesignatorIsHLAstandardMIM,
                   FederationExecutionAlreadyExists, NotConnected, RTIinternalError {

        // Assigned first, so the field reflects this call's time name even if a URL conversion or
        // the native create fails afterwards.
        myTimeImplementationName = logicalTimeImplementationName;

        // A raw ArrayList is used here. Its entries are always URLs because only FOMModules
        // elements are added, which is what makes the cast in the conversion loop hold.
        ArrayList urlList = new ArrayList();
        String[] fedarray = null;

        // The null test on FOMModules sits in the loop condition, so a null array gives an empty
        // list instead of failing. Example: {fomA, null, a URL whose getFile() is ""} keeps only
        // fomA, and the native side receives a one-element path array.
        for (int i = 0; FOMModules != null && i < FOMModules.length; i++) {
            if (FOMModules[i] != null && !FOMModules[i].getFile().equals("")) urlList.add(FOMModules[i]);
        }

        // Sized after filtering, so the array holds no null slots. An all-empty input produces a
        // zero-length array, which is still passed to native.
        fedarray = new String[urlList.size()];

        // Paths keep the order of the surviving input URLs. The first non-file URL in that order
        // throws CouldNotOpenFDD, and later URLs are not examined.
        for (int i = 0; i < urlList.size(); i++) fedarray[i] = getAbsolutePathFromURL((URL) urlList.get(i));

        // The MIM URL goes through no null or empty check, so a null MIM throws
        // NullPointerException inside getAbsolutePathFromURL. Use the overloads without a MIM
        // parameter when no MIM is wanted.
        String mimPath = getAbsolutePathFromURL(MIM);

        // The time name is passed again explicitly, as well as having been stored in
        // myTimeImplementationName.
        myRtiAmb.createFederationExecution(federationExecutionName, fedarray, mimPath, logicalTimeImplementationName);
    }

    /**
     * Same filtering and conversion as the full form, but without a MIM argument. This overload's
     * throws clause omits the MIM exceptions, so it has to translate them if the native call
     * raises them.
     */
    public void createFederationExecution(String federationExecutionName, URL[] FOMModules,
            String logicalTimeImplementationName)
            throws CouldNotCreateLogicalTimeFactory, InconsistentFDD, ErrorReadingFDD,
                   CouldNotOpenFDD, FederationExecutionAlreadyExists, NotConnected, RTIinternalError {

        // Recorded before any work, as in the full form, so a failed creation still leaves this
        // name stored.
        myTimeImplementationName = logicalTimeImplementationName;

        String[] fedarray = null;

        ArrayList urlList = new ArrayList();
        // Null array and null or empty-file entries are skipped exactly as in the other FOM-array
        // create overloads.
        for (int i = 0; FOMModules != null && i < FOMModules.length; i++) {
            if (FOMModules[i] != null && !FOMModules[i].getFile().equals("")) urlList.add(FOMModules[i]);
        }

        fedarray = new String[urlList.size()];

        // Only the filtered URLs are converted. A non-file protocol among them still throws
        // CouldNotOpenFDD before the native call.
        for (int i = 0; i < urlList.size(); i++) fedarray[i] = getAbsolutePathFromURL((URL) urlList.get(i));

        // This overload has no MIM argument, so mimPath is passed as an empty string.
        String mimPath = "";

        // The native four-argument create receives an empty MIM path. The three MIM-specific
        // checked exceptions are not declared by this method, so each is rethrown as
        // RTIinternalError with a fixed message, and the original exception is not chained.
        try {
            myRtiAmb.createFederationExecution(federationExecutionName, fedarray, mimPath, logicalTimeImplementationName);
        } catch (ErrorReadingMIM e) {
            // ErrorReadingMIM becomes RTIinternalError here. A caller of this overload therefore
            // cannot tell MIM problems apart from other internal errors except by the message
            // text.
            throw new RTIinternalError("Error reading MIM.");
        } catch (CouldNotOpenMIM e) {
            // CouldNotOpenMIM is converted the same way, with its own fixed message.
            throw new RTIinternalError("Could not open MIM.");
        } catch (DesignatorIsHLAstandardMIM e) {
            // DesignatorIsHLAstandardMIM is converted the same way, with its own fixed message.
            throw new RTIinternalError("Designator Is Hla standard MIM.");
        }
    }

    /**
     * Takes a MIM but no time name. myTimeImplementationName is left untouched, so a name stored
     * by an earlier create call, or the constructor default, stays in place.
     */
    public void createFederationExecution(String federationExecutionName, URL[] FOMModules,
            URL MIM)
            throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, ErrorReadingMIM,
                   CouldNotOpenMIM, DesignatorIsHLAstandardMIM, FederationExecutionAlreadyExists,
                   NotConnected, RTIinternalError {

        // Holds the surviving FOM URLs in input order.
        ArrayList urlList = new ArrayList();
        String[] fedarray = null;

        // Same null-array and empty-entry filtering as the other FOM-array create overloads.
        for (int i = 0; FOMModules != null && i < FOMModules.length; i++) {
            if (FOMModules[i] != null && !FOMModules[i].getFile().equals("")) urlList.add(FOMModules[i]);
        }

        // The array length equals the number of URLs that passed the filter.
        fedarray = new String[urlList.size()];

        // Each surviving URL becomes an absolute path. A non-file URL throws CouldNotOpenFDD here.
        for (int i = 0; i < urlList.size(); i++) fedarray[i] = getAbsolutePathFromURL((URL) urlList.get(i));

        // As in the full form, a null MIM is not screened and fails inside getAbsolutePathFromURL.
        String mimPath = getAbsolutePathFromURL(MIM);

        // Uses the native three-argument create, which has no time name parameter.
        myRtiAmb.createFederationExecution(federationExecutionName, fedarray, mimPath);
    }

    /**
     * FOM-array-only form. It sets no time name and passes no MIM, and calls the native
     * two-argument create.
     */
    public void createFederationExecution(String federationExecutionName, URL[] FOMModules)
            throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD,
                   FederationExecutionAlreadyExists, NotConnected, RTIinternalError {

        // Assigned once the filtered size is known.
        String[] fedarray = null;

        // The raw list receives only URL elements, which keeps the later cast valid.
        ArrayList urlList = new ArrayList();
        for (int i = 0; FOMModules != null && i < FOMModules.length; i++) {
            if (FOMModules[i] != null && !FOMModules[i].getFile().equals("")) urlList.add(FOMModules[i]);
        }

        // A null or all-empty FOMModules still reaches native as a zero-length array.
        fedarray = new String[urlList.size()];

        // Conversion order follows the input order after filtering.
        for (int i = 0; i < urlList.size(); i++) fedarray[i] = getAbsolutePathFromURL((URL) urlList.get(i));

        // Any native exception propagates unchanged, since every one this call can raise is
        // declared here.
        myRtiAmb.createFederationExecution(federationExecutionName, fedarray);
    }

    /**
     * Single-module form. A null URL, or one with an empty file part, is not converted; fomPath
     * stays empty and the create call is still made.
     */
    public void createFederationExecution(String federationExecutionName, URL FOMModule)
            throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, FederationExecutionAlreadyExists, NotConnected, RTIinternalError {

        // Stays empty unless a usable URL is supplied.
        String fomPath = "";

        // Example: a URL whose getFile() is "" leaves fomPath as "", and no protocol check
        // happens. Any other non-null URL is still held to the file-protocol rule and can throw
        // CouldNotOpenFDD.
        if (FOMModule != null && !FOMModule.getFile().equals("")) fomPath = getAbsolutePathFromURL(FOMModule);

        // The native single-path create receives either the absolute path or the empty string.
        myRtiAmb.createFederationExecution(federationExecutionName, fomPath);
    }

    /**
     * Passes the name straight through. Whether the execution can be destroyed, for example while
     * federates remain joined, is decided on the native side and surfaces as the declared
     * exceptions.
     */
    public void destroyFederationExecution(String federationExecutionName) throws FederatesCurrentlyJoined,
                                                                                  FederationExecutionDoesNotExist, NotConnected, RTIinternalError {

        myRtiAmb.destroyFederationExecution(federationExecutionName);
    }

    /**
     * Returns nothing, so no list is delivered through this method's return value.
     */
    public void listFederationExecutions() throws NotConnected, RTIinternalError {

        myRtiAmb.listFederationExecutions();
    }

    /**
     * Join with a federate type and extra FOM modules. Unlike the create overloads, the modules
     * are not filtered: the array and every element must be non-null file URLs.
     */
    public FederateHandle joinFederationExecution(String myFederateName, String myFederateType,
            String federationName, URL[] FOMModules)
            throws CouldNotCreateLogicalTimeFactory, FederateNameAlreadyInUse,
                   FederationExecutionDoesNotExist, InconsistentFDD, ErrorReadingFDD,
                   CouldNotOpenFDD, FederateAlreadyExecutionMember, SaveInProgress,
                   RestoreInProgress, NotConnected, CallNotAllowedFromWithinCallback, RTIinternalError {

        // Sized directly from FOMModules.length, so a null array throws NullPointerException here.
        String[] fedarray = new String[FOMModules.length];

        // A null element fails inside getAbsolutePathFromURL, and a non-file URL throws
        // CouldNotOpenFDD, which this method declares.
        for (int i = 0; i < FOMModules.length; i++) fedarray[i] = getAbsolutePathFromURL(FOMModules[i]);

        // The native join receives the federate name, type, federation name and path array in that
        // order.
        DtJniFederateHandle jniHandle = myRtiAmb.joinFederationExecution(myFederateName, myFederateType, federationName, fedarray);

        // A fresh DtFederateHandle is built around the native handle on every join. Later calls
        // that take a FederateHandle unwrap this object through getHandle.
        return new DtFederateHandle(jniHandle);
    }

    /**
     * Same unfiltered conversion as the four-argument join, but with no federate type. It does not
     * declare FederateNameAlreadyInUse.
     */
    public FederateHandle joinFederationExecution(String myFederateName, String federationName,
            URL[] FOMModules)
            throws CouldNotCreateLogicalTimeFactory, FederationExecutionDoesNotExist, InconsistentFDD,
                   ErrorReadingFDD, CouldNotOpenFDD, FederateAlreadyExecutionMember, SaveInProgress,
                   RestoreInProgress, NotConnected, CallNotAllowedFromWithinCallback, RTIinternalError {

        // A null FOMModules array throws NullPointerException at length.
        String[] fedarray = new String[FOMModules.length];

        // Each element is converted in order. The first failure stops the join before native is
        // called.
        for (int i = 0; i < FOMModules.length; i++) fedarray[i] = getAbsolutePathFromURL(FOMModules[i]);

        // Calls the native three-argument join with name, federation and paths.
        DtJniFederateHandle jniHandle = myRtiAmb.joinFederationExecution(myFederateName, federationName, fedarray);

        return new DtFederateHandle(jniHandle);
    }

    /**
     * Join without extra FOM modules, so no URL conversion and no CouldNotOpenFDD path.
     */
    public FederateHandle joinFederationExecution(String federateName,
            String federateType, String federationName)
            throws CouldNotCreateLogicalTimeFactory, FederateNameAlreadyInUse, FederationExecutionDoesNotExist,
                   FederateAlreadyExecutionMember, SaveInProgress, RestoreInProgress, NotConnected,
                   CallNotAllowedFromWithinCallback, RTIinternalError {

        // The three strings pass unchanged to the native join.
        DtJniFederateHandle jniHandle = myRtiAmb.joinFederationExecution(federateName, federateType, federationName);

        return new DtFederateHandle(jniHandle);
    }

    /**
     * Shortest join form: federate name and federation name only.
     */
    public FederateHandle joinFederationExecution(String federateName,
            String federationName)
            throws CouldNotCreateLogicalTimeFactory, FederationExecutionDoesNotExist,
                   FederateAlreadyExecutionMember, SaveInProgress, RestoreInProgress, NotConnected,
                   CallNotAllowedFromWithinCallback, RTIinternalError {

        // The returned native handle is wrapped the same way as in the other joins.
        DtJniFederateHandle jniHandle = myRtiAmb.joinFederationExecution(federateName, federationName);

        return new DtFederateHandle(jniHandle);
    }

    /**
     * The ResignAction is sent to the native side as the string produced by
     * DtRtiEnumToString.resignActionToString.
     */
    public void resignFederationExecution(ResignAction resignAction) throws InvalidResignAction,
                                                                            OwnershipAcquisitionPending, FederateOwnsAttributes, FederateNotExecutionMember,
                                                                            NotConnected, CallNotAllowedFromWithinCallback, RTIinternalError {

        myRtiAmb.resignFederationExecution(DtRtiEnumToString.resignActionToString(resignAction));
    }

    /**
     * Announces a synchronization point to all federates. The tag is normalized so that native
     * always receives a non-null array.
     */
    public void registerFederationSynchronizationPoint(String label, byte[] theTag) throws SaveInProgress,
                                                                                           RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Holds either the caller's array, passed by reference without a copy here, or a new empty
        // array.
        byte[] tag;

        // A null tag becomes a zero-length array. A caller who passes null and one who passes new
        // byte[0] produce the same native call.
        if (theTag == null) {
            tag = new byte[0];
        } else {
            tag = theTag;
        }

        // Label passes unchanged. Whether it duplicates an existing label is for the native side
        // to report.
        myRtiAmb.registerFederationSynchronizationPoint(label, tag);
    }

    /**
     * Restricts the synchronization point to the federates in synchronizationSet, which must be a
     * DtFederateHandleSet.
     */
    public void registerFederationSynchronizationPoint(String label, byte[] theTag,
            FederateHandleSet synchronizationSet) throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                                                         InvalidFederateHandle, NotConnected, RTIinternalError {

        byte[] tag;

        // Same null-to-empty tag rule as the unrestricted overload.
        if (theTag == null) {
            tag = new byte[0];
        } else {
            tag = theTag;
        }

        // instanceof is false for null, so a null set is rejected here with
        // IllegalArgumentException rather than reaching native.
        if (!(synchronizationSet instanceof DtFederateHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        // Only the native set inside the wrapper is passed on.
        DtJniFederateHandleSet jniHandleSet = ((DtFederateHandleSet) synchronizationSet).getHandleSet();

        myRtiAmb.registerFederationSynchronizationPoint(label, tag, jniHandleSet);
    }

    /**
     * Reports this federate reached the label, with no success flag argument.
     */
    public void synchronizationPointAchieved(String label) throws SynchronizationPointLabelNotAnnounced,
                                                                  SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.synchronizationPointAchieved(label);
    }

    /**
     * Reports reaching the label with an explicit success or failure flag, passed straight
     * through.
     */
    public void synchronizationPointAchieved(String label, boolean successfully) throws SynchronizationPointLabelNotAnnounced,
                                                                                        SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.synchronizationPointAchieved(label, successfully);
    }

    /**
     * Requests an untimed federation save under label.
     */
    public void requestFederationSave(String label) throws SaveInProgress, RestoreInProgress,
                                                           FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.requestFederationSave(label);
    }

    /**
     * The LogicalTime is passed to native as is. Unlike handle arguments it is not checked against
     * a wrapper type here, so any LogicalTime implementation reaches the native call.
     */
    public void requestFederationSave(String label, LogicalTime time) throws LogicalTimeAlreadyPassed,
                                                                             InvalidLogicalTime, FederateUnableToUseTime, SaveInProgress, RestoreInProgress,
                                                                             FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.requestFederationSave(label, time);
    }

    /**
     * Declares SaveNotInitiated, so the native side expects a save to have been requested before
     * this call.
     */
    public void federateSaveBegun() throws SaveNotInitiated, RestoreInProgress,
                                           FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.federateSaveBegun();
    }

    /**
     * Declares FederateHasNotBegunSave, so federateSaveBegun must precede this call.
     */
    public void federateSaveComplete() throws FederateHasNotBegunSave, RestoreInProgress,
                                              FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.federateSaveComplete();
    }

    /**
     * Same precondition as federateSaveComplete: a begun save. It reports the save as not
     * completed.
     */
    public void federateSaveNotComplete() throws FederateHasNotBegunSave, RestoreInProgress,
                                                 FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.federateSaveNotComplete();
    }

    /**
     * Declares SaveNotInProgress. Calling it with no save under way raises that exception from the
     * native side.
     */
    public void abortFederationSave() throws SaveNotInProgress, FederateNotExecutionMember,
                                             NotConnected, RTIinternalError {

        myRtiAmb.abortFederationSave();
    }

    /**
     * Void, so any status information is not returned through this method.
     */
    public void queryFederationSaveStatus() throws RestoreInProgress, FederateNotExecutionMember,
                                                   NotConnected, RTIinternalError {

        myRtiAmb.queryFederationSaveStatus();
    }

    /**
     * Requests a restore of the save stored under label.
     */
    public void requestFederationRestore(String label) throws SaveInProgress, RestoreInProgress,
                                                              FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.requestFederationRestore(label);
    }

    /**
     * Declares RestoreNotRequested, so it is only valid while a restore is under way for this
     * federate.
     */
    public void federateRestoreComplete() throws RestoreNotRequested, SaveInProgress,
                                                 FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.federateRestoreComplete();
    }

    /**
     * Counterpart of federateRestoreComplete that reports failure, with the same
     * RestoreNotRequested precondition.
     */
    public void federateRestoreNotComplete() throws RestoreNotRequested, SaveInProgress,
                                                    FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.federateRestoreNotComplete();
    }

    /**
     * Declares RestoreNotInProgress for calls made when no restore is running.
     */
    public void abortFederationRestore() throws RestoreNotInProgress, FederateNotExecutionMember,
                                                NotConnected, RTIinternalError {

        myRtiAmb.abortFederationRestore();
    }

    /**
     * Void like queryFederationSaveStatus, so no status is returned here.
     */
    public void queryFederationRestoreStatus() throws SaveInProgress, FederateNotExecutionMember,
                                                      NotConnected, RTIinternalError {

        myRtiAmb.queryFederationRestoreStatus();
    }

    /**
     * Publishes the attributes in attributeList for theClass. Both arguments must be Dt wrappers;
     * a null or foreign implementation gets IllegalArgumentException before native is called.
     */
    public void publishObjectClassAttributes(ObjectClassHandle theClass,
            AttributeHandleSet attributeList)
            throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // The class is checked before the attribute set, so when both are invalid this check is
        // the one that throws.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        // The casts below cannot fail, because the instanceof checks above have passed.
        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        // Both unwrapped native objects are passed on. The wrappers themselves are not retained.
        myRtiAmb.publishObjectClassAttributes(jniHandle, jniAttrList);
    }

    /**
     * Unpublishes the whole class. Only the class handle is needed.
     */
    public void unpublishObjectClass(ObjectClassHandle theClass) throws OwnershipAcquisitionPending,
                                                                        ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                                                                        FederateNotExecutionMember, NotConnected, RTIinternalError {

        // A null class fails this check with IllegalArgumentException.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();

        // Declares OwnershipAcquisitionPending, which the native side may raise when acquisitions
        // are outstanding for the class.
        myRtiAmb.unpublishObjectClass(jniHandle);
    }

    /**
     * Unpublishes only the listed attributes of the class, with the same two wrapper checks as
     * publishing.
     */
    public void unpublishObjectClassAttributes(ObjectClassHandle theClass,
            AttributeHandleSet attributeList)
            throws OwnershipAcquisitionPending, AttributeNotDefined, ObjectClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // The class check runs first, then the attribute-set check.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        // Native receives the class and set. Ownership-related failures surface as the declared
        // exceptions.
        myRtiAmb.unpublishObjectClassAttributes(jniHandle, jniAttrList);
    }

    /**
     * Publishes an interaction class. The handle must be a DtInteractionClassHandle.
     */
    public void publishInteractionClass(InteractionClassHandle theInteraction)
            throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // A null or foreign interaction handle fails here with IllegalArgumentException.
        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theInteraction).getHandle();

        // Passes only the unwrapped native class handle.
        myRtiAmb.publishInteractionClass(jniHandle);
    }

    /**
     * Mirror of publishInteractionClass with the same single wrapper check.
     */
    public void unpublishInteractionClass(InteractionClassHandle theInteraction)
            throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Rejects null or foreign handles before native.
        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theInteraction).getHandle();

        myRtiAmb.unpublishInteractionClass(jniHandle);
    }

    /**
     * Active subscription without an update rate designator.
     */
    public void subscribeObjectClassAttributes(ObjectClassHandle theClass,
            AttributeHandleSet attributeList)
            throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // The class check runs before the attribute-set check.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        // Uses the two-argument native subscribe.
        myRtiAmb.subscribeObjectClassAttributes(jniHandle, jniAttrList);
    }

    /**
     * Same as the plain subscribe, plus updateRateDesignator, which passes unchanged. An unknown
     * designator surfaces as InvalidUpdateRateDesignator from native.
     */
    public void subscribeObjectClassAttributes(ObjectClassHandle theClass,
            AttributeHandleSet attributeList,
            String updateRateDesignator)
            throws AttributeNotDefined, ObjectClassNotDefined, InvalidUpdateRateDesignator,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same wrapper requirement for the class handle.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        // Calls the native three-argument subscribe with the designator.
        myRtiAmb.subscribeObjectClassAttributes(jniHandle, jniAttrList, updateRateDesignator);
    }

    /**
     * Passive subscription. The checks and unwrapping are identical to the active form; only the
     * native method differs.
     */
    public void subscribeObjectClassAttributesPassively(ObjectClassHandle theClass,
            AttributeHandleSet attributeList)
            throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Null or foreign class handle is rejected.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        // Calls the passive native subscribe without a designator.
        myRtiAmb.subscribeObjectClassAttributesPassively(jniHandle, jniAttrList);
    }

    /**
     * Passive subscription with an update rate designator passed as a string.
     */
    public void subscribeObjectClassAttributesPassively(ObjectClassHandle theClass,
            AttributeHandleSet attributeList,
            String updateRateDesignator)
            throws AttributeNotDefined, ObjectClassNotDefined, InvalidUpdateRateDesignator,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same wrapper checks as the other subscribe forms.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        // Calls the passive native subscribe with the designator.
        myRtiAmb.subscribeObjectClassAttributesPassively(jniHandle, jniAttrList, updateRateDesignator);
    }

    /**
     * Unsubscribes the whole class, so only a class handle is checked and unwrapped.
     */
    public void unsubscribeObjectClass(ObjectClassHandle theClass) throws ObjectClassNotDefined,
                                                                          SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        // The cast holds because the check above passed.
        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();

        myRtiAmb.unsubscribeObjectClass(jniHandle);
    }

    /**
     * Unsubscribes only the listed attributes, with both wrapper checks.
     */
    public void unsubscribeObjectClassAttributes(ObjectClassHandle theClass,
            AttributeHandleSet attributeList)
            throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class checked first, then the attribute set.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(attributeList instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniAttrList = ((DtAttributeHandleSet) attributeList).getHandleSet();

        myRtiAmb.unsubscribeObjectClassAttributes(jniHandle, jniAttrList);
    }

    /**
     * Active interaction subscription. It declares
     * FederateServiceInvocationsAreBeingReportedViaMOM, which comes from native.
     */
    public void subscribeInteractionClass(InteractionClassHandle theClass)
            throws FederateServiceInvocationsAreBeingReportedViaMOM, InteractionClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // A null or foreign interaction handle is rejected here.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theClass).getHandle();

        myRtiAmb.subscribeInteractionClass(jniHandle);
    }

    /**
     * Passive form of subscribeInteractionClass, with the same single check.
     */
    public void subscribeInteractionClassPassively(InteractionClassHandle theClass)
            throws FederateServiceInvocationsAreBeingReportedViaMOM, InteractionClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same rejection rule for null or foreign handles.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theClass).getHandle();

        myRtiAmb.subscribeInteractionClassPassively(jniHandle);
    }

    /**
     * Ends interaction subscription for the class.
     */
    public void unsubscribeInteractionClass(InteractionClassHandle theClass)
            throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Same wrapper requirement as subscribing.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theClass).getHandle();

        myRtiAmb.unsubscribeInteractionClass(jniHandle);
    }

    /**
     * Asks native to reserve the name. The string is not examined here, so legality is judged
     * entirely by native, which may throw IllegalName.
     */
    public void reserveObjectInstanceName(String theObjectName) throws IllegalName,
                                                                       SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.reserveObjectInstanceName(theObjectName);
    }

    /**
     * Releases a single reserved name, passed through unchanged.
     */
    public void releaseObjectInstanceName(String theObjectInstanceName) throws ObjectInstanceNameNotReserved,
                                                                               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                                                                               RTIinternalError {

        myRtiAmb.releaseObjectInstanceName(theObjectInstanceName);
    }

    /**
     * Reserves several names at once. An empty set is rejected locally.
     */
    public void reserveMultipleObjectInstanceName(Set<String> theObjectNames)
            throws IllegalName, NameSetWasEmpty, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Example: an empty HashSet throws NameSetWasEmpty here and native is never called. A null
        // set instead throws NullPointerException at size().
        if (theObjectNames.size() == 0) throw new NameSetWasEmpty("Name set was empty.");

        // The Java Set itself is handed to native. It is not converted to an array or copied here.
        myRtiAmb.reserveMultipleObjectInstanceName(theObjectNames);
    }

    /**
     * Unlike the reserve call, no empty-set check is made, so an empty set is passed to native as
     * is.
     */
    public void releaseMultipleObjectInstanceName(Set<String> theObjectNames)
            throws ObjectInstanceNameNotReserved, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        myRtiAmb.releaseMultipleObjectInstanceName(theObjectNames);
    }

    /**
     * Registers a new instance of theClass with a name chosen by the RTI. Returns a new
     * DtObjectInstanceHandle around the native handle.
     */
    public ObjectInstanceHandle registerObjectInstance(ObjectClassHandle theClass)
            throws ObjectClassNotPublished, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // This check's message ends with a period, unlike the publish checks; the exception type
        // is the same.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniClassHandle = ((DtObjectClassHandle) theClass).getHandle();

        // The class must already be published. Otherwise native raises ObjectClassNotPublished.
        DtJniObjectInstanceHandle jniReturnHandle = myRtiAmb.registerObjectInstance(jniClassHandle);

        return new DtObjectInstanceHandle(jniReturnHandle);
    }

    /**
     * Registers with a caller-chosen name, which native expects to have been reserved:
     * ObjectInstanceNameNotReserved is declared.
     */
    public ObjectInstanceHandle registerObjectInstance(ObjectClassHandle theClass,
            String theObjectName)
            throws ObjectInstanceNameInUse, ObjectInstanceNameNotReserved, ObjectClassNotPublished,
                   ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniClassHandle = ((DtObjectClassHandle) theClass).getHandle();

        // The name passes unchanged alongside the unwrapped class handle.
        DtJniObjectInstanceHandle jniReturnHandle = myRtiAmb.registerObjectInstance(jniClassHandle, theObjectName);

        // Each call yields a new wrapper object, even for the same native instance.
        return new DtObjectInstanceHandle(jniReturnHandle);
    }

    /**
     * Receive-order attribute update. The instance and value map must be Dt wrappers, and a null
     * tag is sent as an empty array.
     */
    public void updateAttributeValues(ObjectInstanceHandle theObject,
            AttributeHandleValueMap theAttributes, byte[] theUserSuppliedTag)
            throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Checked in order: object handle, then value map.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleValueMap)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // A null tag becomes new byte[0]. Otherwise the caller's own array is passed without a
        // copy.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        // getHandleValueMap supplies the native map that holds the attribute values.
        DtJniAttributeHandleValueMap jniMap = ((DtAttributeHandleValueMap) theAttributes).getHandleValueMap();

        // No retraction handle is produced by this untimed form.
        myRtiAmb.updateAttributeValues(jniHandle, jniMap, tag);
    }

    /**
     * Timestamped update. The LogicalTime passes unwrapped, and the MessageRetractionReturn from
     * native is returned as is, not wrapped.
     */
    public MessageRetractionReturn updateAttributeValues(ObjectInstanceHandle theObject,
            AttributeHandleValueMap theAttributes,
            byte[] theUserSuppliedTag,
            LogicalTime theTime)
            throws InvalidLogicalTime, AttributeNotOwned, AttributeNotDefined,
                   ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Wrapper checks for the object and value map happen before the tag is examined.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleValueMap)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // Same null-to-empty tag rule as the untimed update.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleValueMap jniMap = ((DtAttributeHandleValueMap) theAttributes).getHandleValueMap();

        // The returned object is whatever native constructed. Whether it holds a usable retraction
        // handle is decided there.
        return myRtiAmb.updateAttributeValues(jniHandle, jniMap, tag, theTime);
    }

    /**
     * Receive-order interaction. The class handle must be a DtInteractionClassHandle and the
     * parameters a DtParameterHandleValueMap.
     */
    public void sendInteraction(InteractionClassHandle theInteraction,
            ParameterHandleValueMap theParameters,
            byte[] theUserSuppliedTag)
            throws InteractionClassNotPublished, InteractionParameterNotDefined, InteractionClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class checked first, then the parameter map.
        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theParameters instanceof DtParameterHandleValueMap)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // A null tag is replaced by an empty array before sending.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theInteraction).getHandle();
        DtJniParameterHandleValueMap jniMap = ((DtParameterHandleValueMap) theParameters).getHandleValueMap();

        // Nothing is returned for the untimed send.
        myRtiAmb.sendInteraction(jniHandle, jniMap, tag);
    }

    /**
     * Timestamped interaction that returns native's MessageRetractionReturn unchanged.
     */
    public MessageRetractionReturn sendInteraction(InteractionClassHandle theInteraction,
            ParameterHandleValueMap theParameters,
            byte[] theUserSuppliedTag,
            LogicalTime theTime)
            throws InvalidLogicalTime, InteractionClassNotPublished, InteractionParameterNotDefined,
                   InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Same pair of wrapper checks as the untimed send.
        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theParameters instanceof DtParameterHandleValueMap)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // Null tag normalization, as in the other sends.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theInteraction).getHandle();
        DtJniParameterHandleValueMap jniMap = ((DtParameterHandleValueMap) theParameters).getHandleValueMap();

        // theTime is passed as the caller's LogicalTime object, with no conversion.
        return myRtiAmb.sendInteraction(jniHandle, jniMap, tag, theTime);
    }

    /**
     * Deletes an instance untimed. Only the object handle is checked, and the tag is normalized.
     */
    public void deleteObjectInstance(ObjectInstanceHandle theObject, byte[] theUserSuppliedTag)
            throws DeletePrivilegeNotHeld, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // A null or foreign instance handle is rejected before the tag is looked at.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // A null tag becomes an empty array.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theObject).getHandle();

        // DeletePrivilegeNotHeld comes from native when this federate may not delete the instance.
        myRtiAmb.deleteObjectInstance(jniHandle, tag);
    }

    /**
     * Timestamped delete returning native's MessageRetractionReturn directly.
     */
    public MessageRetractionReturn deleteObjectInstance(ObjectInstanceHandle theObject,
            byte[] theUserSuppliedTag,
            LogicalTime theTime)
            throws InvalidLogicalTime, DeletePrivilegeNotHeld, ObjectInstanceNotKnown, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same single wrapper check as the untimed delete.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // Tag normalized as elsewhere.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theObject).getHandle();

        return myRtiAmb.deleteObjectInstance(jniHandle, tag, theTime);
    }

    /**
     * Removes the instance from this federate only. No tag is involved, and just the instance
     * handle is checked.
     */
    public void localDeleteObjectInstance(ObjectInstanceHandle theObject)
            throws OwnershipAcquisitionPending, FederateOwnsAttributes, ObjectInstanceNotKnown,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // A null or foreign instance handle fails here.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theObject).getHandle();

        myRtiAmb.localDeleteObjectInstance(jniHandle);
    }

    /**
     * Requests updates for attributes of one instance. This overload is picked at compile time
     * when the first argument's static type is ObjectInstanceHandle.
     */
    public void requestAttributeValueUpdate(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes,
            byte[] theUserSuppliedTag)
            throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Object checked first, then the attribute set.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // A null tag becomes an empty array.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectInstanceHandle jniObjectHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandleSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        // Native receives the instance handle, attribute set and tag.
        myRtiAmb.requestAttributeValueUpdate(jniObjectHandle, jniHandleSet, tag);
    }

    /**
     * Class-wide update request, chosen by overload resolution when the first argument is an
     * ObjectClassHandle. It requires a DtObjectClassHandle.
     */
    public void requestAttributeValueUpdate(ObjectClassHandle theClass,
            AttributeHandleSet theAttributes,
            byte[] theUserSuppliedTag)
            throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked before the attribute set.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // Same tag normalization as the per-instance form.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectClassHandle jniClassHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeHandleSet jniHandleSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        // Calls the native class-wide overload.
        myRtiAmb.requestAttributeValueUpdate(jniClassHandle, jniHandleSet, tag);
    }

    /**
     * Changes transportation for owned attributes. theType is passed as the caller's
     * TransportationTypeHandle with no wrapper check, unlike the object and attribute set.
     */
    public void requestAttributeTransportationTypeChange(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes,
            TransportationTypeHandle theType)
            throws AttributeAlreadyBeingChanged, AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown,
                   InvalidTransportationType, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        // Wrapper checks apply only to the object and attribute set.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjectHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandleSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        // Native receives the raw TransportationTypeHandle next to the unwrapped handles.
        myRtiAmb.requestAttributeTransportationTypeChange(jniObjectHandle, jniHandleSet, theType);
    }

    /**
     * Asks for the transportation type of one attribute. Both the instance and attribute handles
     * must be Dt wrappers.
     */
    public void queryAttributeTransportationType(ObjectInstanceHandle theObject,
            AttributeHandle theAttribute)
            throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Instance checked first, then the single attribute handle.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttribute instanceof DtAttributeHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjectHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandle jniHandle = ((DtAttributeHandle) theAttribute).getHandle();

        // Void, so no transportation type is returned here.
        myRtiAmb.queryAttributeTransportationType(jniObjectHandle, jniHandle);
    }

    /**
     * Changes transportation for a published interaction class. Only the class handle is
     * unwrapped; theType is passed as given.
     */
    public void requestInteractionTransportationTypeChange(InteractionClassHandle theClass,
            TransportationTypeHandle theType)
            throws InteractionClassAlreadyBeingChanged, InteractionClassNotPublished, InteractionClassNotDefined,
                   InvalidTransportationType, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // A null or foreign class handle is rejected.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniClassHandle = ((DtInteractionClassHandle) theClass).getHandle();

        myRtiAmb.requestInteractionTransportationTypeChange(jniClassHandle, theType);
    }

    /**
     * Queries another federate's transportation type for an interaction. Both the federate handle
     * and the class handle are wrapper-checked.
     */
    public void queryInteractionTransportationType(FederateHandle theFederate,
            InteractionClassHandle theInteraction)
            throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // The federate handle is checked before the interaction class.
        if (!(theFederate instanceof DtFederateHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniFederateHandle jniFederateHandle = ((DtFederateHandle) theFederate).getHandle();
        DtJniInteractionClassHandle jniClassHandle = ((DtInteractionClassHandle) theInteraction).getHandle();

        // Void, so no transportation type is returned here.
        myRtiAmb.queryInteractionTransportationType(jniFederateHandle, jniClassHandle);
    }

    /**
     * Gives up ownership of the listed attributes at once. No tag is involved.
     */
    public void unconditionalAttributeOwnershipDivestiture(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes)
            throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Object handle first, then attribute set.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        // Native raises AttributeNotOwned when this federate does not own an attribute listed.
        myRtiAmb.unconditionalAttributeOwnershipDivestiture(jniInstHand, jniHandSet);
    }

    /**
     * Offers the attributes for negotiated transfer. Unlike most methods here, the tag is
     * normalized after the handles are unwrapped, which changes nothing because unwrapping cannot
     * fail once the checks pass.
     */
    public void negotiatedAttributeOwnershipDivestiture(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes,
            byte[] theUserSuppliedTag)
            throws AttributeAlreadyBeingDivested, AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Null or foreign object handles are rejected first.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        byte[] usertag;

        // A null tag is replaced by an empty array, as in the other tagged calls.
        if (theUserSuppliedTag == null) {

            usertag = new byte[0];
        } else {

            usertag = theUserSuppliedTag;
        }

        // AttributeAlreadyBeingDivested comes from native when a negotiation is already under way.
        myRtiAmb.negotiatedAttributeOwnershipDivestiture(jniInstHand, jniHandSet, usertag);
    }

    /**
     * Confirms a requested divestiture. It declares NoAcquisitionPending and
     * AttributeDivestitureWasNotRequested for calls out of sequence.
     */
    public void confirmDivestiture(ObjectInstanceHandle theObject, AttributeHandleSet theAttributes,
            byte[] theUserSuppliedTag)
            throws NoAcquisitionPending, AttributeDivestitureWasNotRequested, AttributeNotOwned,
                   AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same object-then-set check order.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        byte[] usertag;

        // Null tag normalization, as above.
        if (theUserSuppliedTag == null) {

            usertag = new byte[0];
        } else {

            usertag = theUserSuppliedTag;
        }

        // Native receives the instance, attribute set and non-null tag.
        myRtiAmb.confirmDivestiture(jniInstHand, jniHandSet, usertag);
    }

    /**
     * Requests ownership of desiredAttributes, with a tag carried to the owners. Both wrappers are
     * required.
     */
    public void attributeOwnershipAcquisition(ObjectInstanceHandle theObject,
            AttributeHandleSet desiredAttributes,
            byte[] theUserSuppliedTag)
            throws AttributeNotPublished, ObjectClassNotPublished, FederateOwnsAttributes, AttributeNotDefined,
                   ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        // Object handle checked first.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(desiredAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) desiredAttributes).getHandleSet();

        byte[] usertag;

        // A null tag is sent as an empty array.
        if (theUserSuppliedTag == null) {

            usertag = new byte[0];
        } else {

            usertag = theUserSuppliedTag;
        }

        // Publication-related failures surface as AttributeNotPublished or ObjectClassNotPublished
        // from native.
        myRtiAmb.attributeOwnershipAcquisition(jniInstHand, jniHandSet, usertag);
    }

    /**
     * Acquires only attributes that are free. No tag is involved.
     */
    public void attributeOwnershipAcquisitionIfAvailable(ObjectInstanceHandle theObject,
            AttributeHandleSet desiredAttributes)
            throws AttributeAlreadyBeingAcquired, AttributeNotPublished, ObjectClassNotPublished, FederateOwnsAttributes,
                   AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Null or foreign object handles are rejected.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(desiredAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) desiredAttributes).getHandleSet();

        // AttributeAlreadyBeingAcquired is declared for overlapping requests.
        myRtiAmb.attributeOwnershipAcquisitionIfAvailable(jniInstHand, jniHandSet);
    }

    /**
     * Refuses to release owned attributes. Both wrappers are required and there is no tag.
     */
    public void attributeOwnershipReleaseDenied(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes)
            throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Object handle checked first, then the set.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        myRtiAmb.attributeOwnershipReleaseDenied(jniInstHand, jniHandSet);
    }

    /**
     * Releases whichever of the listed attributes another federate wants, and returns the released
     * ones as a new DtAttributeHandleSet.
     */
    public AttributeHandleSet attributeOwnershipDivestitureIfWanted(
            ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes)
            throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Object handle checked first, then the set.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        // The native call returns its own set, which may differ from the one passed in.
        DtJniAttributeHandleSet jniRetHandSet = myRtiAmb.attributeOwnershipDivestitureIfWanted(jniInstHand, jniHandSet);

        // The returned set is a fresh wrapper, distinct from the caller's theAttributes object.
        return new DtAttributeHandleSet(jniRetHandSet);
    }

    /**
     * Withdraws a negotiated divestiture. AttributeDivestitureWasNotRequested is declared for
     * attributes never offered.
     */
    public void cancelNegotiatedAttributeOwnershipDivestiture(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes)
            throws AttributeDivestitureWasNotRequested, AttributeNotOwned, AttributeNotDefined,
                   ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        // Same object-then-set wrapper checks.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        myRtiAmb.cancelNegotiatedAttributeOwnershipDivestiture(jniInstHand, jniHandSet);
    }

    /**
     * Withdraws an acquisition request. AttributeAcquisitionWasNotRequested and
     * AttributeAlreadyOwned come from native.
     */
    public void cancelAttributeOwnershipAcquisition(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes)
            throws AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned, AttributeNotDefined, ObjectInstanceNotKnown,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same object-then-set wrapper checks.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        myRtiAmb.cancelAttributeOwnershipAcquisition(jniInstHand, jniHandSet);
    }

    /**
     * Asks who owns an attribute. The method is void, so no owner is returned here.
     */
    public void queryAttributeOwnership(ObjectInstanceHandle theObject,
            AttributeHandle theAttribute)
            throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Object handle checked before the attribute handle.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttribute instanceof DtAttributeHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjectHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandle jniHandle = ((DtAttributeHandle) theAttribute).getHandle();

        myRtiAmb.queryAttributeOwnership(jniObjectHandle, jniHandle);
    }

    /**
     * Unlike queryAttributeOwnership, this returns the boolean answer directly from native.
     */
    public boolean isAttributeOwnedByFederate(ObjectInstanceHandle theObject,
            AttributeHandle theAttribute)
            throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Both handles must be Dt wrappers.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttribute instanceof DtAttributeHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjectHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandle jniHandle = ((DtAttributeHandle) theAttribute).getHandle();

        return myRtiAmb.isAttributeOwnedByFederate(jniObjectHandle, jniHandle);
    }

    /**
     * The lookahead interval is passed as the caller's LogicalTimeInterval, with no wrapper check.
     */
    public void enableTimeRegulation(LogicalTimeInterval theLookahead) throws InvalidLookahead,
                                                                              InTimeAdvancingState, RequestForTimeRegulationPending, TimeRegulationAlreadyEnabled,
                                                                              SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.enableTimeRegulation(theLookahead);
    }

    /**
     * No arguments. TimeRegulationIsNotEnabled comes from native if regulation was never enabled.
     */
    public void disableTimeRegulation()
            throws TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        myRtiAmb.disableTimeRegulation();
    }

    /**
     * No arguments. A pending request or an enabled state is reported by native through the
     * declared exceptions.
     */
    public void enableTimeConstrained() throws InTimeAdvancingState, RequestForTimeConstrainedPending,
                                               TimeConstrainedAlreadyEnabled, SaveInProgress, RestoreInProgress,
                                               FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.enableTimeConstrained();
    }

    /**
     * Counterpart of enableTimeConstrained, with TimeConstrainedIsNotEnabled declared.
     */
    public void disableTimeConstrained()
            throws TimeConstrainedIsNotEnabled, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        myRtiAmb.disableTimeConstrained();
    }

    /**
     * theTime passes unchanged. InTimeAdvancingState is declared for requests made while an
     * earlier advance is outstanding.
     */
    public void timeAdvanceRequest(LogicalTime theTime)
            throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
                   RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.timeAdvanceRequest(theTime);
    }

    /**
     * Same argument handling as timeAdvanceRequest; only the native method differs.
     */
    public void timeAdvanceRequestAvailable(LogicalTime theTime)
            throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
                   RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.timeAdvanceRequestAvailable(theTime);
    }

    /**
     * The LogicalTime is forwarded as is, like the other advance requests.
     */
    public void nextMessageRequest(LogicalTime theTime)
            throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
                   RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.nextMessageRequest(theTime);
    }

    /**
     * Same argument handling as nextMessageRequest.
     */
    public void nextMessageRequestAvailable(LogicalTime theTime)
            throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
                   RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.nextMessageRequestAvailable(theTime);
    }

    /**
     * The LogicalTime passes unchanged. It shares the declared exceptions of the advance requests.
     */
    public void flushQueueRequest(LogicalTime theTime)
            throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
                   RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.flushQueueRequest(theTime);
    }

    /**
     * AsynchronousDeliveryAlreadyEnabled is raised by native on a repeated enable.
     */
    public void enableAsynchronousDelivery() throws AsynchronousDeliveryAlreadyEnabled,
                                                    SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.enableAsynchronousDelivery();
    }

    /**
     * Mirror of enableAsynchronousDelivery.
     */
    public void disableAsynchronousDelivery()
            throws AsynchronousDeliveryAlreadyDisabled, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.disableAsynchronousDelivery();
    }

    /**
     * The TimeQueryReturn comes straight from native, unwrapped.
     */
    public TimeQueryReturn queryGALT()
            throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        return myRtiAmb.queryGALT();
    }

    /**
     * Returns native's LogicalTime object directly.
     */
    public LogicalTime queryLogicalTime()
            throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        return myRtiAmb.queryLogicalTime();
    }

    /**
     * Same pass-through of the TimeQueryReturn as queryGALT.
     */
    public TimeQueryReturn queryLITS()
            throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        return myRtiAmb.queryLITS();
    }

    /**
     * The new lookahead passes as the caller's interval. TimeRegulationIsNotEnabled is declared.
     */
    public void modifyLookahead(LogicalTimeInterval theLookahead)
            throws InvalidLookahead, InTimeAdvancingState, TimeRegulationIsNotEnabled, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.modifyLookahead(theLookahead);
    }

    /**
     * Returns native's interval directly.
     */
    public LogicalTimeInterval queryLookahead()
            throws TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        return myRtiAmb.queryLookahead();
    }

    /**
     * Retracts an earlier timestamped message. The handle must be a DtMessageRetractionHandle.
     */
    public void retract(MessageRetractionHandle theHandle)
            throws MessageCanNoLongerBeRetracted, InvalidMessageRetractionHandle, TimeRegulationIsNotEnabled,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Rejects null and foreign retraction handles, including any not created by this package.
        if (!(theHandle instanceof DtMessageRetractionHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniMessageRetractionHandle jniHandle = ((DtMessageRetractionHandle) theHandle).getHandle();

        // MessageCanNoLongerBeRetracted comes from native when the message is past recall.
        myRtiAmb.retract(jniHandle);
    }

    /**
     * Changes delivery order for owned attributes. The OrderType enum is converted to a string by
     * DtRtiEnumToString.OrderTypeToString.
     */
    public void changeAttributeOrderType(ObjectInstanceHandle theObject,
            AttributeHandleSet theAttributes,
            OrderType theType)
            throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Object handle checked first, then the set.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttributes instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniInstHand = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandleSet jniHandSet = ((DtAttributeHandleSet) theAttributes).getHandleSet();

        // The order travels as a string, the same conversion getOrderName uses.
        myRtiAmb.changeAttributeOrderType(jniInstHand, jniHandSet, DtRtiEnumToString.OrderTypeToString(theType));
    }

    /**
     * The interaction class is unwrapped and the order type sent as a string.
     */
    public void changeInteractionOrderType(InteractionClassHandle theClass, OrderType theType)
            throws InteractionClassNotPublished, InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // A null or foreign class handle fails before the order type is converted.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniClassHandle = ((DtInteractionClassHandle) theClass).getHandle();

        myRtiAmb.changeInteractionOrderType(jniClassHandle, DtRtiEnumToString.OrderTypeToString(theType));
    }

    /**
     * Creates a region over the given dimensions and returns a new DtRegionHandle around the
     * native one.
     */
    public RegionHandle createRegion(DimensionHandleSet theDimensions)
            throws InvalidDimensionHandle, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // The dimension set must be a DtDimensionHandleSet.
        if (!(theDimensions instanceof DtDimensionHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniDimensionHandleSet jniDimHandSet = ((DtDimensionHandleSet) theDimensions).getHandleSet();

        // The native region handle is wrapped without being held in this class.
        return new DtRegionHandle(myRtiAmb.createRegion(jniDimHandSet));
    }

    /**
     * Commits changes made with setRangeBounds for each region in the set.
     */
    public void commitRegionModifications(RegionHandleSet theRegions)
            throws RegionNotCreatedByThisFederate, InvalidRegion,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // The region set must be a DtRegionHandleSet.
        if (!(theRegions instanceof DtRegionHandleSet)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniRegionHandleSet jniRegHandSet = ((DtRegionHandleSet) theRegions).getHandleSet();

        myRtiAmb.commitRegionModifications(jniRegHandSet);
    }

    /**
     * Deletes a region. RegionInUseForUpdateOrSubscription is declared for regions still attached.
     */
    public void deleteRegion(RegionHandle theRegion)
            throws RegionInUseForUpdateOrSubscription, RegionNotCreatedByThisFederate, InvalidRegion,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // The region must be a DtRegionHandle.
        if (!(theRegion instanceof DtRegionHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniRegionHandle jniRegionHandle = ((DtRegionHandle) theRegion).getHandle();

        myRtiAmb.deleteRegion(jniRegionHandle);
    }

    /**
     * Registers an instance with attribute/region pairs. Returns a new DtObjectInstanceHandle.
     */
    public ObjectInstanceHandle registerObjectInstanceWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions)
            throws InvalidRegionContext, 
                   RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotPublished, ObjectClassNotPublished,
                   AttributeNotDefined, ObjectClassNotDefined, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // The class handle is checked before the pair list.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniObjClassHandle = ((DtObjectClassHandle) theClass).getHandle();
        // getList supplies the native pair list.
        DtJniAttributeSetRegionSetPairList jniAttrRegionList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        DtJniObjectInstanceHandle jniReturnHandle = myRtiAmb.registerObjectInstanceWithRegions(jniObjClassHandle, jniAttrRegionList);

        return new DtObjectInstanceHandle(jniReturnHandle);
    }

    /**
     * Named variant of registration with regions. theObject is the instance name, passed
     * unchanged.
     */
    public ObjectInstanceHandle registerObjectInstanceWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions,
            String theObject)
            throws ObjectInstanceNameInUse, ObjectInstanceNameNotReserved, InvalidRegionContext, 
                   RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotPublished, ObjectClassNotPublished,
                   AttributeNotDefined, ObjectClassNotDefined, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // Same checks as the unnamed form.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniObjClassHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniAttrRegionList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        // The name is the third native argument; reservation rules are enforced by native.
        DtJniObjectInstanceHandle jniReturnHandle = myRtiAmb.registerObjectInstanceWithRegions(jniObjClassHandle, jniAttrRegionList, theObject);

        return new DtObjectInstanceHandle(jniReturnHandle);
    }

    /**
     * Attaches regions to attributes of an existing instance. The instance and pair list must be
     * Dt wrappers.
     */
    public void associateRegionsForUpdates(ObjectInstanceHandle theObject,
            AttributeSetRegionSetPairList attributesAndRegions)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, 
                   AttributeNotDefined, 
                   ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // Instance handle checked first.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjInstHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeSetRegionSetPairList jniAttrRegionList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.associateRegionsForUpdates(jniObjInstHandle, jniAttrRegionList);
    }

    /**
     * Detaches the listed regions. It has the same checks as associateRegionsForUpdates.
     */
    public void unassociateRegionsForUpdates(ObjectInstanceHandle theObject,
            AttributeSetRegionSetPairList attributesAndRegions)
            throws RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined, ObjectInstanceNotKnown,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Instance handle checked first.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjInstHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeSetRegionSetPairList jniAttrRegionList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.unassociateRegionsForUpdates(jniObjInstHandle, jniAttrRegionList);
    }

    /**
     * Region-scoped active subscription without an update rate.
     */
    public void subscribeObjectClassAttributesWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
                   ObjectClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked before the pair list.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.subscribeObjectClassAttributesWithRegions(jniHandle, jniPairList);
    }

    /**
     * Region-scoped subscription with an update rate designator passed unchanged.
     */
    public void subscribeObjectClassAttributesWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions,
            String updateRateDesignator)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
                   ObjectClassNotDefined, InvalidUpdateRateDesignator,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same checks as the form without a designator.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.subscribeObjectClassAttributesWithRegions(jniHandle, jniPairList, updateRateDesignator);
    }

    /**
     * Passive region-scoped subscription, with checks identical to the active form.
     */
    public void subscribeObjectClassAttributesPassivelyWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
                   ObjectClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked first.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.subscribeObjectClassAttributesPassivelyWithRegions(jniHandle, jniPairList);
    }

    /**
     * Passive region-scoped subscription with an update rate designator.
     */
    public void subscribeObjectClassAttributesPassivelyWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions,
            String updateRateDesignator)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
                   ObjectClassNotDefined, InvalidUpdateRateDesignator,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same checks as the other region subscriptions.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.subscribeObjectClassAttributesPassivelyWithRegions(jniHandle, jniPairList, updateRateDesignator);
    }

    /**
     * Removes region-scoped subscriptions for the listed pairs.
     */
    public void unsubscribeObjectClassAttributesWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions)
            throws RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined, ObjectClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked first.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniPairList = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.unsubscribeObjectClassAttributesWithRegions(jniHandle, jniPairList);
    }

    /**
     * Region-scoped interaction subscription. It takes a region set, not a pair list.
     */
    public void subscribeInteractionClassWithRegions(InteractionClassHandle theClass,
            RegionHandleSet regionHandles)
            throws FederateServiceInvocationsAreBeingReportedViaMOM, InvalidRegionContext,
                   RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked before the region set.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(regionHandles instanceof DtRegionHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniIntClassHand = ((DtInteractionClassHandle) theClass).getHandle();
        DtJniRegionHandleSet jniRegHandSet = ((DtRegionHandleSet) regionHandles).getHandleSet();

        myRtiAmb.subscribeInteractionClassWithRegions(jniIntClassHand, jniRegHandSet);
    }

    /**
     * Passive form of subscribeInteractionClassWithRegions.
     */
    public void subscribeInteractionClassPassivelyWithRegions(InteractionClassHandle theClass,
            RegionHandleSet regionHandles)
            throws FederateServiceInvocationsAreBeingReportedViaMOM, InvalidRegionContext,
                   RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined,
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked first.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(regionHandles instanceof DtRegionHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniIntClassHand = ((DtInteractionClassHandle) theClass).getHandle();
        DtJniRegionHandleSet jniRegHandSet = ((DtRegionHandleSet) regionHandles).getHandleSet();

        myRtiAmb.subscribeInteractionClassPassivelyWithRegions(jniIntClassHand, jniRegHandSet);
    }

    /**
     * Ends region-scoped interaction subscription.
     */
    public void unsubscribeInteractionClassWithRegions(InteractionClassHandle theClass,
            RegionHandleSet regionHandles)
            throws RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined, SaveInProgress,
                   RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked first.
        if (!(theClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(regionHandles instanceof DtRegionHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniIntClassHand = ((DtInteractionClassHandle) theClass).getHandle();
        DtJniRegionHandleSet jniRegHandSet = ((DtRegionHandleSet) regionHandles).getHandleSet();

        myRtiAmb.unsubscribeInteractionClassWithRegions(jniIntClassHand, jniRegHandSet);
    }

    /**
     * Sends an interaction limited to regionHandles. It runs three wrapper checks, then normalizes
     * the tag.
     */
    public void sendInteractionWithRegions(InteractionClassHandle theInteraction,
            ParameterHandleValueMap theParameters,
            RegionHandleSet regionHandles,
            byte[] theUserSuppliedTag)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, 
                   InteractionClassNotPublished, InteractionParameterNotDefined, InteractionClassNotDefined, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Checked in order: class, parameter map, region set.
        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theParameters instanceof DtParameterHandleValueMap)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(regionHandles instanceof DtRegionHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // A null tag becomes an empty array.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniInteractionClassHandle jniIntClassHand = ((DtInteractionClassHandle) theInteraction).getHandle();
        DtJniParameterHandleValueMap jniPHVMap = ((DtParameterHandleValueMap) theParameters).getHandleValueMap();
        DtJniRegionHandleSet jniRegHandSet = ((DtRegionHandleSet) regionHandles).getHandleSet();

        // Native argument order is class, parameters, regions, tag.
        myRtiAmb.sendInteractionWithRegions(jniIntClassHand, jniPHVMap, jniRegHandSet, tag);
    }

    /**
     * Timestamped region-scoped send. It returns native's MessageRetractionReturn unchanged.
     */
    public MessageRetractionReturn sendInteractionWithRegions(InteractionClassHandle theInteraction,
            ParameterHandleValueMap theParameters,
            RegionHandleSet regionHandles,
            byte[] theUserSuppliedTag,
            LogicalTime theTime)
            throws InvalidLogicalTime, InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, 
                   InteractionClassNotPublished, InteractionParameterNotDefined, InteractionClassNotDefined, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Same three checks in the same order as the untimed send.
        if (!(theInteraction instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theParameters instanceof DtParameterHandleValueMap)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(regionHandles instanceof DtRegionHandleSet)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // Tag normalized as in the untimed form.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniInteractionClassHandle jniIntClassHand = ((DtInteractionClassHandle) theInteraction).getHandle();
        DtJniParameterHandleValueMap jniPHVMap = ((DtParameterHandleValueMap) theParameters).getHandleValueMap();
        DtJniRegionHandleSet jniRegHandSet = ((DtRegionHandleSet) regionHandles).getHandleSet();

        // theTime is appended after the tag.
        return myRtiAmb.sendInteractionWithRegions(jniIntClassHand, jniPHVMap, jniRegHandSet, tag, theTime);
    }

    /**
     * Requests updates for the class within the listed regions. It has two wrapper checks and a
     * normalized tag.
     */
    public void requestAttributeValueUpdateWithRegions(ObjectClassHandle theClass,
            AttributeSetRegionSetPairList attributesAndRegions,
            byte[] theUserSuppliedTag)
            throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
                   ObjectClassNotDefined, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class handle checked first.
        if (!(theClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(attributesAndRegions instanceof DtAttributeSetRegionSetPairList)) throw new IllegalArgumentException("Invalid Parameter.");

        byte[] tag;

        // A null tag becomes an empty array.
        if (theUserSuppliedTag == null) {
            tag = new byte[0];
        } else {
            tag = theUserSuppliedTag;
        }

        DtJniObjectClassHandle jniClassHandle = ((DtObjectClassHandle) theClass).getHandle();
        DtJniAttributeSetRegionSetPairList jniHandleAsrs = ((DtAttributeSetRegionSetPairList) attributesAndRegions).getList();

        myRtiAmb.requestAttributeValueUpdateWithRegions(jniClassHandle, jniHandleAsrs, tag);
    }

    /**
     * The ResignAction is returned from native directly, while the setter below sends a string, so
     * the two directions use different representations.
     */
    public ResignAction getAutomaticResignDirective() throws FederateNotExecutionMember,
                                                             NotConnected, RTIinternalError {

        return myRtiAmb.getAutomaticResignDirective();
    }

    /**
     * The enum is converted with resignActionToString, the same conversion used by
     * resignFederationExecution.
     */
    public void setAutomaticResignDirective(ResignAction resignAction) throws InvalidResignAction,
                                                                              FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.setAutomaticResignDirective(DtRtiEnumToString.resignActionToString(resignAction));
    }

    /**
     * Looks up by name. Each call returns a new DtFederateHandle wrapper.
     */
    public FederateHandle getFederateHandle(String theName) throws NameNotFound,
                                                                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        DtJniFederateHandle jniHandle = myRtiAmb.getFederateHandle(theName);

        return new DtFederateHandle(jniHandle);
    }

    /**
     * The handle must be a DtFederateHandle; the name string comes straight from native.
     */
    public String getFederateName(FederateHandle theHandle) throws InvalidFederateHandle,
                                                                   FederateHandleNotKnown, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtFederateHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniFederateHandle jniHandle = ((DtFederateHandle) theHandle).getHandle();

        return myRtiAmb.getFederateName(jniHandle);
    }

    /**
     * The name passes unchanged, and NameNotFound comes from native. The result is a fresh
     * wrapper.
     */
    public ObjectClassHandle getObjectClassHandle(String theName) throws NameNotFound,
                                                                         FederateNotExecutionMember, NotConnected, RTIinternalError {

        DtJniObjectClassHandle jniHandle = myRtiAmb.getObjectClassHandle(theName);

        return new DtObjectClassHandle(jniHandle);
    }

    /**
     * Requires a DtObjectClassHandle and returns native's name string.
     */
    public String getObjectClassName(ObjectClassHandle theHandle) throws InvalidObjectClassHandle,
                                                                         FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) theHandle).getHandle();

        return myRtiAmb.getObjectClassName(jniHandle);
    }

    /**
     * Finds the class this federate knows the instance by, returned as a new DtObjectClassHandle.
     */
    public ObjectClassHandle getKnownObjectClassHandle(ObjectInstanceHandle theObject)
            throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // The instance handle must be a Dt wrapper.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theObject).getHandle();

        DtJniObjectClassHandle jniClassHandle = myRtiAmb.getKnownObjectClassHandle(jniHandle);

        return new DtObjectClassHandle(jniClassHandle);
    }

    /**
     * Looks up an instance by name and wraps the native handle.
     */
    public ObjectInstanceHandle getObjectInstanceHandle(String theName)
            throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected, RTIinternalError {

        DtJniObjectInstanceHandle jniHandle = myRtiAmb.getObjectInstanceHandle(theName);

        return new DtObjectInstanceHandle(jniHandle);
    }

    /**
     * Requires a DtObjectInstanceHandle and returns the name from native.
     */
    public String getObjectInstanceName(ObjectInstanceHandle theHandle)
            throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniHandle = ((DtObjectInstanceHandle) theHandle).getHandle();

        return myRtiAmb.getObjectInstanceName(jniHandle);
    }

    /**
     * Resolves an attribute name within the class and returns a new DtAttributeHandle.
     */
    public AttributeHandle getAttributeHandle(ObjectClassHandle whichClass,
            String theName)
            throws NameNotFound, InvalidObjectClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // The class handle must be a DtObjectClassHandle.
        if (!(whichClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniHandle = ((DtObjectClassHandle) whichClass).getHandle();

        DtJniAttributeHandle jniAttributeHandle = myRtiAmb.getAttributeHandle(jniHandle, theName);

        return new DtAttributeHandle(jniAttributeHandle);
    }

    /**
     * Both the class and attribute handles must be Dt wrappers. The name comes from native.
     */
    public String getAttributeName(ObjectClassHandle whichClass,
            AttributeHandle theHandle)
            throws AttributeNotDefined, InvalidAttributeHandle, InvalidObjectClassHandle, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Class checked before attribute.
        if (!(whichClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theHandle instanceof DtAttributeHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniObjectClassHandle = ((DtObjectClassHandle) whichClass).getHandle();
        DtJniAttributeHandle jniAttributeHandle = ((DtAttributeHandle) theHandle).getHandle();

        return myRtiAmb.getAttributeName(jniObjectClassHandle, jniAttributeHandle);
    }

    /**
     * Returns native's numeric rate for the designator string.
     */
    public double getUpdateRateValue(String updateRateDesignator)
            throws InvalidUpdateRateDesignator, FederateNotExecutionMember, NotConnected, RTIinternalError {

        return myRtiAmb.getUpdateRateValue(updateRateDesignator);
    }

    /**
     * Returns the rate in effect for one attribute of an instance. Both handles are
     * wrapper-checked.
     */
    public double getUpdateRateValueForAttribute(ObjectInstanceHandle theObject,
            AttributeHandle theAttribute)
            throws ObjectInstanceNotKnown, AttributeNotDefined, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Instance checked before attribute.
        if (!(theObject instanceof DtObjectInstanceHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theAttribute instanceof DtAttributeHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectInstanceHandle jniObjectHandle = ((DtObjectInstanceHandle) theObject).getHandle();
        DtJniAttributeHandle jniAttributeHandle = ((DtAttributeHandle) theAttribute).getHandle();

        return myRtiAmb.getUpdateRateValueForAttribute(jniObjectHandle, jniAttributeHandle);
    }

    /**
     * Name lookup returning a new DtInteractionClassHandle.
     */
    public InteractionClassHandle getInteractionClassHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, NotConnected, RTIinternalError {

        DtJniInteractionClassHandle jniHandle = myRtiAmb.getInteractionClassHandle(theName);

        return new DtInteractionClassHandle(jniHandle);
    }

    /**
     * Requires a DtInteractionClassHandle.
     */
    public String getInteractionClassName(InteractionClassHandle theHandle)
            throws InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniHandle = ((DtInteractionClassHandle) theHandle).getHandle();

        return myRtiAmb.getInteractionClassName(jniHandle);
    }

    /**
     * Resolves a parameter name within the interaction class and returns a new DtParameterHandle.
     */
    public ParameterHandle getParameterHandle(InteractionClassHandle whichClass,
            String theName)
            throws NameNotFound, InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        // The class handle must be a Dt wrapper.
        if (!(whichClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniIntHandle = ((DtInteractionClassHandle) whichClass).getHandle();

        DtJniParameterHandle jniHandle = myRtiAmb.getParameterHandle(jniIntHandle, theName);

        return new DtParameterHandle(jniHandle);
    }

    /**
     * Both the class and parameter handles must be Dt wrappers.
     */
    public String getParameterName(InteractionClassHandle whichClass,
            ParameterHandle theHandle)
            throws InteractionParameterNotDefined, InvalidParameterHandle, InvalidInteractionClassHandle,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        // Class checked before parameter.
        if (!(whichClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theHandle instanceof DtParameterHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniIntHandle = ((DtInteractionClassHandle) whichClass).getHandle();
        DtJniParameterHandle jniParHandle = ((DtParameterHandle) theHandle).getHandle();

        return myRtiAmb.getParameterName(jniIntHandle, jniParHandle);
    }

    /**
     * Native returns a string, which StringToOrderType converts back into the OrderType enum.
     */
    public OrderType getOrderType(String theName)
            throws InvalidOrderName, FederateNotExecutionMember, NotConnected, RTIinternalError {

        return DtRtiEnumToString.StringToOrderType(myRtiAmb.getOrderType(theName));
    }

    /**
     * The enum goes to native as a string, and native's name string is returned.
     */
    public String getOrderName(OrderType theType)
            throws InvalidOrderType, FederateNotExecutionMember, NotConnected, RTIinternalError {

        return myRtiAmb.getOrderName(DtRtiEnumToString.OrderTypeToString(theType));
    }

    /**
     * Returns native's TransportationTypeHandle directly, not a Dt wrapper.
     */
    public TransportationTypeHandle getTransportationTypeHandle(String theName)
            throws InvalidTransportationName, FederateNotExecutionMember, NotConnected, RTIinternalError {

        return myRtiAmb.getTransportationTypeHandle(theName);
    }

    /**
     * The handle is passed as is, with no wrapper check, unlike most handles in this class.
     */
    public String getTransportationTypeName(TransportationTypeHandle theHandle)
            throws InvalidTransportationType, FederateNotExecutionMember, NotConnected, RTIinternalError {

        return myRtiAmb.getTransportationTypeName(theHandle);
    }

    /**
     * Both handles must be Dt wrappers. The native dimension set is wrapped in a new
     * DtDimensionHandleSet.
     */
    public DimensionHandleSet getAvailableDimensionsForClassAttribute(ObjectClassHandle whichClass,
            AttributeHandle theHandle)

            throws AttributeNotDefined, InvalidAttributeHandle, InvalidObjectClassHandle, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        // Class checked before attribute.
        if (!(whichClass instanceof DtObjectClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        if (!(theHandle instanceof DtAttributeHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniObjectClassHandle jniObjectClassHandle = ((DtObjectClassHandle) whichClass).getHandle();
        DtJniAttributeHandle jniAttributeHandle = ((DtAttributeHandle) theHandle).getHandle();

        DtJniDimensionHandleSet jniDimensionHandleSet = myRtiAmb.getAvailableDimensionsForClassAttribute(jniObjectClassHandle, jniAttributeHandle);

        return new DtDimensionHandleSet(jniDimensionHandleSet);
    }

    /**
     * Requires a DtInteractionClassHandle and returns a new DtDimensionHandleSet.
     */
    public DimensionHandleSet getAvailableDimensionsForInteractionClass(InteractionClassHandle whichClass)
            throws InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(whichClass instanceof DtInteractionClassHandle)) throw new IllegalArgumentException("Invalid Parameter.");

        DtJniInteractionClassHandle jniIntHandle = ((DtInteractionClassHandle) whichClass).getHandle();

        DtJniDimensionHandleSet jniDimensionHandleSet = myRtiAmb.getAvailableDimensionsForInteractionClass(jniIntHandle);

        return new DtDimensionHandleSet(jniDimensionHandleSet);
    }

    /**
     * Name lookup returning a new DtDimensionHandle.
     */
    public DimensionHandle getDimensionHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, NotConnected, RTIinternalError {

        DtJniDimensionHandle jniHandle = myRtiAmb.getDimensionHandle(theName);

        return new DtDimensionHandle(jniHandle);
    }

    /**
     * The wrapper check here uses the message "Invalid Argument." instead of "Invalid Parameter.";
     * the exception type is the same.
     */
    public String getDimensionName(DimensionHandle theHandle)
            throws InvalidDimensionHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtDimensionHandle)) throw new IllegalArgumentException("Invalid Argument.");

        DtJniDimensionHandle jniHandle = ((DtDimensionHandle) theHandle).getHandle();

        return myRtiAmb.getDimensionName(jniHandle);
    }

    /**
     * Returns native's upper bound as a long.
     */
    public long getDimensionUpperBound(DimensionHandle theHandle)
            throws InvalidDimensionHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtDimensionHandle)) throw new IllegalArgumentException("Invalid Argument.");

        DtJniDimensionHandle jniHandle = ((DtDimensionHandle) theHandle).getHandle();

        return myRtiAmb.getDimensionUpperBound(jniHandle);
    }

    /**
     * Requires a DtRegionHandle and wraps the returned native dimension set.
     */
    public DimensionHandleSet getDimensionHandleSet(RegionHandle region)
            throws InvalidRegion, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        if (!(region instanceof DtRegionHandle)) throw new IllegalArgumentException("Invalid parameter.");

        DtJniRegionHandle jniHandle = ((DtRegionHandle) region).getHandle();

        DtJniDimensionHandleSet jniHandleSet = myRtiAmb.getDimensionHandleSet(jniHandle);

        return new DtDimensionHandleSet(jniHandleSet);
    }

    /**
     * Both the region and dimension handles are checked. RangeBounds comes back from native
     * unwrapped.
     */
    public RangeBounds getRangeBounds(RegionHandle region, DimensionHandle dimHandle)
            throws RegionDoesNotContainSpecifiedDimension, InvalidRegion, 
                   SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, 
                   RTIinternalError {

        // Region checked before dimension.
        if (!(region instanceof DtRegionHandle)) throw new IllegalArgumentException("Invalid parameter.");

        if (!(dimHandle instanceof DtDimensionHandle)) throw new IllegalArgumentException("Invalid parameter.");

        DtJniRegionHandle jniRegionHandle = ((DtRegionHandle) region).getHandle();
        DtJniDimensionHandle jniDimensionHandle = ((DtDimensionHandle) dimHandle).getHandle();

        return myRtiAmb.getRangeBounds(jniRegionHandle, jniDimensionHandle);
    }

    /**
     * Sets bounds for one dimension of a region. rangeBounds passes as the caller's object, and
     * the change takes effect after commitRegionModifications.
     */
    public void setRangeBounds(RegionHandle region, DimensionHandle handle, RangeBounds rangeBounds)
            throws InvalidRangeBound, RegionDoesNotContainSpecifiedDimension, RegionNotCreatedByThisFederate,
                   InvalidRegion, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
                   RTIinternalError {

        // Region checked before dimension.
        if (!(region instanceof DtRegionHandle)) throw new IllegalArgumentException("Invalid Parameter");

        if (!(handle instanceof DtDimensionHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniRegionHandle jniRegionHandle = ((DtRegionHandle) region).getHandle();
        DtJniDimensionHandle jniDimensionHandle = ((DtDimensionHandle) handle).getHandle();

        myRtiAmb.setRangeBounds(jniRegionHandle, jniDimensionHandle, rangeBounds);
    }

    /**
     * Requires a DtFederateHandle and returns native's long value.
     */
    public long normalizeFederateHandle(FederateHandle theHandle)
            throws InvalidFederateHandle, FederateNotExecutionMember, NotConnected, RTIinternalError {

        if (!(theHandle instanceof DtFederateHandle)) throw new IllegalArgumentException("Invalid Parameter");

        DtJniFederateHandle jniHandle = ((DtFederateHandle) theHandle).getHandle();

        return myRtiAmb.normalizeFederateHandle(jniHandle);
    }

    /**
     * The ServiceGroup enum travels as a string from ServiceGroupToString.
     */
    public long normalizeServiceGroup(ServiceGroup group)
            throws InvalidServiceGroup, FederateNotExecutionMember, NotConnected, RTIinternalError {

        return myRtiAmb.normalizeServiceGroup(DtRtiEnumToString.ServiceGroupToString(group));
    }

    /**
     * No arguments. Native raises ObjectClassRelevanceAdvisorySwitchIsOn if the switch is already
     * on.
     */
    public void enableObjectClassRelevanceAdvisorySwitch()
            throws ObjectClassRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.enableObjectClassRelevanceAdvisorySwitch();
    }

    /**
     * Mirror of the enable call, with the IsOff exception.
     */
    public void disableObjectClassRelevanceAdvisorySwitch()
            throws ObjectClassRelevanceAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.disableObjectClassRelevanceAdvisorySwitch();
    }

    /**
     * Native reports an already-on switch as declared.
     */
    public void enableAttributeRelevanceAdvisorySwitch()
            throws AttributeRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        myRtiAmb.enableAttributeRelevanceAdvisorySwitch();
    }

    /**
     * Mirror of enableAttributeRelevanceAdvisorySwitch.
     */
    public void disableAttributeRelevanceAdvisorySwitch()
            throws AttributeRelevanceAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.disableAttributeRelevanceAdvisorySwitch();
    }

    /**
     * Native reports an already-on switch as declared.
     */
    public void enableAttributeScopeAdvisorySwitch()
            throws AttributeScopeAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
                   NotConnected, RTIinternalError {

        myRtiAmb.enableAttributeScopeAdvisorySwitch();
    }

    /**
     * Mirror of enableAttributeScopeAdvisorySwitch.
     */
    public void disableAttributeScopeAdvisorySwitch()
            throws AttributeScopeAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.disableAttributeScopeAdvisorySwitch();
    }

    /**
     * Native reports an already-on switch as declared.
     */
    public void enableInteractionRelevanceAdvisorySwitch()
            throws InteractionRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.enableInteractionRelevanceAdvisorySwitch();
    }

    /**
     * Mirror of enableInteractionRelevanceAdvisorySwitch.
     */
    public void disableInteractionRelevanceAdvisorySwitch()
            throws InteractionRelevanceAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
                   FederateNotExecutionMember, NotConnected, RTIinternalError {

        myRtiAmb.disableInteractionRelevanceAdvisorySwitch();
    }

    /**
     * Passes the wait time through and returns native's boolean. CallNotAllowedFromWithinCallback
     * is declared for calls made inside a callback.
     */
    public boolean evokeCallback(double approximateMinimumTimeInSeconds)
            throws CallNotAllowedFromWithinCallback, RTIinternalError {

        return myRtiAmb.evokeCallback(approximateMinimumTimeInSeconds);
    }

    /**
     * Both time bounds pass unchanged, and the boolean result comes from native.
     */
    public boolean evokeMultipleCallbacks(double approximateMinimumTimeInSeconds,
            double approximateMaximumTimeInSeconds)
            throws CallNotAllowedFromWithinCallback, RTIinternalError {

        return myRtiAmb.evokeMultipleCallbacks(approximateMinimumTimeInSeconds, approximateMaximumTimeInSeconds);
    }

    /**
     * Declares no NotConnected or FederateNotExecutionMember, unlike most services here.
     */
    public void enableCallbacks() throws SaveInProgress, RestoreInProgress, RTIinternalError {

        myRtiAmb.enableCallbacks();
    }

    /**
     * Mirror of enableCallbacks with the same declared exceptions.
     */
    public void disableCallbacks() throws SaveInProgress, RestoreInProgress, RTIinternalError {

        myRtiAmb.disableCallbacks();
    }

    /**
     * Builds a new factory on each call and hands it this ambassador, unlike the set and map
     * factories below.
     */
    public AttributeHandleFactory getAttributeHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtAttributeHandleFactory(this);
    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public AttributeHandleSetFactory getAttributeHandleSetFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtAttributeHandleSetFactory();
    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public AttributeHandleValueMapFactory getAttributeHandleValueMapFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtAttributeHandleValueMapFactory();
    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public AttributeSetRegionSetPairListFactory getAttributeSetRegionSetPairListFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtAttributeSetRegionSetPairListFactory();
    }

    /**
     * Given this ambassador, like the other single-handle factories.
     */
    public DimensionHandleFactory getDimensionHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtDimensionHandleFactory(this);
    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public DimensionHandleSetFactory getDimensionHandleSetFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtDimensionHandleSetFactory();
    }

    /**
     * Given this ambassador. A new factory is created per call.
     */
    public FederateHandleFactory getFederateHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtFederateHandleFactory(this);

    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public FederateHandleSetFactory getFederateHandleSetFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtFederateHandleSetFactory();
    }

    /**
     * Given this ambassador. A new factory is created per call.
     */
    public InteractionClassHandleFactory getInteractionClassHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtInteractionClassHandleFactory(this);
    }

    /**
     * Given this ambassador. A new factory is created per call.
     */
    public ObjectClassHandleFactory getObjectClassHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtObjectClassHandleFactory(this);
    }

    /**
     * Given this ambassador. A new factory is created per call.
     */
    public ObjectInstanceHandleFactory getObjectInstanceHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtObjectInstanceHandleFactory(this);
    }

    /**
     * Given this ambassador. A new factory is created per call.
     */
    public ParameterHandleFactory getParameterHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtParameterHandleFactory(this);
    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public ParameterHandleValueMapFactory getParameterHandleValueMapFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtParameterHandleValueMapFactory();
    }

    /**
     * New factory each call, built without a reference to this ambassador.
     */
    public RegionHandleSetFactory getRegionHandleSetFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtRegionHandleSetFactory();
    }

    /**
     * Given this ambassador, even though transportation handles elsewhere in this class pass
     * unwrapped.
     */
    public TransportationTypeHandleFactory getTransportationTypeHandleFactory()
            throws FederateNotExecutionMember, NotConnected {

        return new DtTransportationTypeHandleFactory(this);
    }

    /**
     * Declares no exceptions; the version string comes from native.
     */
    public String getHLAversion() {

        return myRtiAmb.getHLAversion();
    }

    /**
     * Returns the LogicalTimeFactory supplied by native.
     */
    public LogicalTimeFactory getTimeFactory() throws FederateNotExecutionMember, NotConnected {

        return myRtiAmb.getTimeFactory();
    }

}
