/*
 * Runs one HLA 1516e federate from the command line that is both time regulating and time
 * constrained. It connects with the evoked callback model, creates or joins a federation,
 * publishes and subscribes one object class and one interaction class, and registers one object.
 * It then loops, sending timestamped attribute updates, an interaction on every fifth update, and
 * time advance requests. The callbacks this federate handles arrive in SimpleFederateAmbassador,
 * which prints them or records them as flags, labels and map entries in the shared TalkAmbData;
 * the federate's own methods call the RTI and then poll those flags through evokeCallbacks for a
 * bounded number of rounds. Saves and restores follow the same pattern, started either by an
 * announcement seen in the loop or by the keyboard thread, whose q, s and r keys set static flags.
 * The required order is connect, createFedEx, joinFedEx, becomeConstrainedAndRegulating, the two
 * publish methods, the loop, and finally resignAndDestroyFedEx.
 */
package com.teltelio.makrti1516e.test;

import com.teltelio.makrti1516e.time.DtHLAfloat64Interval;
import com.teltelio.makrti1516e.time.DtHLAfloat64Time;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.AttributeHandleValueMapFactory;
import hla.rti1516e.CallbackModel;
import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandle;
import hla.rti1516e.FederateHandleSaveStatusPair;
import hla.rti1516e.FederateRestoreStatus;
import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.MessageRetractionHandle;
import hla.rti1516e.NullFederateAmbassador;
import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.OrderType;
import hla.rti1516e.ParameterHandle;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.ParameterHandleValueMapFactory;
import hla.rti1516e.RTIambassador;
import hla.rti1516e.ResignAction;
import hla.rti1516e.RestoreFailureReason;
import hla.rti1516e.RtiFactory;
import hla.rti1516e.RtiFactoryFactory;
import hla.rti1516e.SaveFailureReason;
import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.exceptions.FederateInternalError;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.FederationExecutionAlreadyExists;
import hla.rti1516e.exceptions.FederationExecutionDoesNotExist;
import hla.rti1516e.exceptions.InvalidLogicalTime;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.RTIexception;
import hla.rti1516e.exceptions.RTIinternalError;
import hla.rti1516e.time.HLAfloat64TimeFactory;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;
import java.util.Vector;

public class simpleTime1516e 
{
    /**
     * Ambassador obtained from the RTI factory in the constructor; every RTI service call goes
     * through it. Because connect passes HLA_EVOKED, callbacks reach myFedAmb only while a thread
     * is inside evokeMultipleCallbacks on this object, so the flags in myFedAmbData change only
     * during those calls.
     */
    public RTIambassador     myRtiAmb;
    
    /**
     * State shared with SimpleFederateAmbassador: the ambassador writes it from callbacks, and the
     * save, restore, time and registration methods here poll it. Both sides run on the thread that
     * evokes callbacks.
     */
    public TalkAmbData       myFedAmbData;
    
    /**
     * Handle of the one object instance this federate registers. It is set in
     * publishSubscribeAndRegisterObject and used by main for every attribute update, so updates
     * must wait until that method has returned true.
     */
    public ObjectInstanceHandle        myObjectHandle; 
    /**
     * Interaction class handle looked up in publishAndSubscribeInteraction; it is used for
     * publish, for subscribe and for every sendInteraction in main.
     */
    public InteractionClassHandle      myInterClassHandle; 
    
    /**
     * Maps attribute names to AttributeHandles for the five attributes looked up in
     * publishSubscribeAndRegisterObject, and is replaced by a new map on each call. main builds
     * its update map from it.
     */
    public HashMap myAttrNameHandleMap; 
    /**
     * Maps parameter names to ParameterHandles for the thirteen parameters looked up in
     * publishAndSubscribeInteraction; main turns it into the parameter map of every interaction it
     * sends.
     */
    public HashMap myParamNameHandleMap;
    
    /**
     * The SimpleFederateAmbassador built in the constructor around myFedAmbData and handed to the
     * RTI in connect.
     */
    public FederateAmbassador myFedAmb; 
    
    /**
     * Handle returned by joinFederationExecution. waitForInitiateRestore compares it with the
     * handle named in initiateFederateRestore and refuses to complete a restore when the two
     * differ.
     */
    public FederateHandle myFederateHandle;
    
    /**
     * Federation execution name used alike by createFedEx, joinFedEx and resignAndDestroyFedEx, so
     * all three act on the same execution.
     */
    public String myFederationName = "MAKsimple";
    /**
     * FDD file name, set in the constructor and resolved against the working directory both when
     * creating and when joining.
     */
    public String myFddFileName;
    
    public String myFederateType = "javasimpleTime1516e";
    
    /**
     * Object class and interaction class names that the two publish methods look up; both are set
     * in the constructor.
     */
    public String myClassName;
    public String myInterClassName;
    
    /**
     * When false, yieldFunction calls Thread.sleep(0) in the time-advance and constrained waits;
     * when true, it does nothing.
     */
    public boolean         dedicatedMachine = false;
    
    
    /**
     * Requests from the keyboard thread, set through callQuit, callSave and callRestore and read
     * by main at the end of each loop pass. They are static so the static main can read what the
     * instance methods set; the constructor clears all three.
     */
    public static boolean myCallQuit    = false;
    public static boolean myCallSave    = false;
    public static boolean myCallRestore = false;
    /**
     * Kept so the catch blocks in main can stop the keyboard thread when the federate ends on an
     * exception.
     */
    public static Thread  keyboardThread;
    
    /**
     * Callback record. Each boolean turns true when its callback arrives and is reset by the
     * method that waits on it, so a wait can tell a fresh answer from an old one. Labels, reasons,
     * handles and status lists keep the callback's arguments for the code that acts on them.
     */
    public class TalkAmbData
    {
        /**
         * Set by initiateFederateSave. Once main sees it after evoking callbacks, it calls
         * saveFederation with doRequest false, which answers the save and clears the flag again.
         */
        public boolean myReceivedInitiateFederateSave   = false;
        public boolean myReceivedFederationSaved        = false;
        public boolean myReceivedFederationNotSaved     = false;
        public boolean myReceivedFederationSaveStatusResponse = false;
        /**
         * Label from the last initiateFederateSave, which main passes back to saveFederation.
         */
        public String  mySaveLabel = "";
        public SaveFailureReason mySaveFailureReason;
        /**
         * FederateHandleSaveStatusPair entries from the last federationSaveStatusResponse, read
         * and printed by queryFederationSaveStatus.
         */
        public Vector myFederateHandleSaveStatus = new Vector();
        
        /**
         * Set by timeConstrainedEnabled and timeRegulationEnabled. becomeConstrainedAndRegulating
         * spins until each is true, and main advances time only while isRegulating holds.
         */
        public boolean isConstrained = false;
        public boolean isRegulating = false;
        /**
         * Cleared by main just after each timeAdvanceRequest and set by timeAdvanceGrant; main
         * evokes callbacks until it is true again.
         */
        public boolean timeAdvanced = false;
        
        /**
         * One flag per restore callback, cleared together by requestFederationRestore and again at
         * the end of restoreFederation. main watches myReceivedFederationRestoreBegun to start
         * answering a restore.
         */
        public boolean myReceivedRequestFederationRestoreSucceeded   = false;
        public boolean myReceivedRequestFederationRestoreFailed        = false;
        public boolean myReceivedFederationRestoreBegun                 = false;
        public boolean myReceivedInitiateFederateRestore                = false;
        public boolean myReceivedFederationRestored                     = false; 
        public boolean myReceivedFederationNotRestored                  = false; 
        public boolean myReceivedFederationRestoreStatusResponse        = false; 
        /**
         * Label from whichever came last of the two request callbacks and initiateFederateRestore;
         * main passes it to restoreFederation.
         */
        public String  myRestoreLabel;
        /**
         * Federate handle that the RTI names in initiateFederateRestore, compared with
         * myFederateHandle before the restore is completed.
         */
        public  FederateHandle          myRestoreFederateHandle;
        public RestoreFailureReason     myRestoreFailureReason;
        /**
         * FederateRestoreStatus entries appended by federationRestoreStatusResponse; only
         * requestFederationRestore and restoreFederation empty it.
         */
        public Vector myFederateHandleRestoreStatus = new Vector();

        /**
         * Set by the two name reservation callbacks. Returned marks that an answer came, whichever
         * it was; Succeeded says which one.
         */
        public boolean myNameReservationReturned = false; 
        public boolean myNameReservationSucceeded = false;
        
        // object instance maps
        public HashMap myObjectClassHandleToClassNameMap =  new HashMap();
        public HashMap myObjectClassNameToHandleMap =  new HashMap();
        /**
         * Maps this federate's own object handle to the instance name the RTI reports for it,
         * filled on registration.
         */
        public HashMap myObjectHandleToInstanceNameMap =  new HashMap();
        /**
         * Maps instance names to handles for discovered objects. Both discoverObjectInstance
         * overloads fill it, and removeObjectInstance empties it one entry at a time.
         */
        public HashMap myObjectInstanceNameToHandleMap =  new HashMap();
        public HashMap myAttributeNameToHandleMap =  new HashMap();

        /**
         * Maps the interaction class handle to its name, filled in publishAndSubscribeInteraction.
         */
        public HashMap myInteractionClassHandleToClassNameMap =  new HashMap();
        public HashMap myInteractionClassNameToHandleMap =  new HashMap();
        public HashMap myParameterNameToHandleMap = new HashMap();
        
        public TalkAmbData()
        {
        }
    }
    /**
     * Receives this federate's RTI callbacks. Each handler here prints what arrived and, for save,
     * restore, time, naming and discovery, updates the shared TalkAmbData. Any callback not
     * overridden falls to the empty defaults of NullFederateAmbassador. Because the callback model
     * is evoked, these run on whichever thread calls evokeMultipleCallbacks.
     */
    public class SimpleFederateAmbassador extends NullFederateAmbassador
    {
        /**
         * The same TalkAmbData instance that the outer class polls; the constructor stores the
         * reference it is given.
         */
        TalkAmbData mySharedData;
        SimpleFederateAmbassador(TalkAmbData theSharedData)
        {
            mySharedData = theSharedData;
        }
        /**
         * Prints each attribute handle with its value decoded as text in the platform default
         * charset. An update from a federate that fills its map as main does shows, for the
         * Orientation handle, the text Orientation.
         */
        public void printAttributeHandleValueMap(
                AttributeHandleValueMap theMap )
        {
           System.out.println(theMap.toString());
           // Walks the keys and fetches each value in turn, so an empty map prints only its
           // toString line.
           Iterator it = theMap.keySet().iterator();
           AttributeHandle key;
           while( it.hasNext() )
           {
              key = (AttributeHandle)it.next();
              // this is the actual data for the attribute
              byte[] value = (byte[])theMap.get(key);
              // you could get the size of the byte[], iterate through it, etc
              // for now, lets just construct a String
              String stringValue = new String( value );
              // and print it
              System.out.println("Handle: "+key.toString());
              System.out.println( "String Value:  " + stringValue );
           }
        }
        
        /**
         * Works like printAttributeHandleValueMap, but for interaction parameters; values are
         * decoded with the platform default charset.
         */
        public void printParameterHandleValueMap(
                ParameterHandleValueMap  theMap )
        {
           System.out.println(theMap.toString());
           Iterator it = theMap.keySet().iterator();
           ParameterHandle key;
           while( it.hasNext() )
           {
              key = (ParameterHandle)it.next();
              byte[] value = (byte [])theMap.get(key);
              // you could get the size of the byte[], iterate through it, etc
              // for now, lets just construct a String
              String stringValue = new String( value );
              // and print it
              System.out.println("Handle: "+key.toString());
              System.out.println( "Value:  " + stringValue );
           }
        }
        /**
         * Discovery without the producing federate: logs it and records the instance name with its
         * handle, so removeObjectInstance can later drop the entry by handle. A second discovery
         * under the same name replaces the earlier handle.
         */
        public void discoverObjectInstance(ObjectInstanceHandle theObject,
                                              ObjectClassHandle theObjectClass,
                                              String theObjectName)
            throws FederateInternalError
        {
              System.out.println( ".................................");
              System.out.println("Discovered object: " + theObjectName +
                                 " of class: " + theObjectClass + 
                                 " with handle: " + theObject);
              mySharedData.myObjectInstanceNameToHandleMap.put(theObjectName,theObject);
        System.out.println( ".................................");
    }    
    /**
     * Discovery overload that also reports the producing federate; it records the name and handle
     * exactly as the other overload does.
     */
    public void discoverObjectInstance(ObjectInstanceHandle theObject,
            ObjectClassHandle theObjectClass,
            String theObjectName,
            FederateHandle producingFederate)
        throws FederateInternalError
{
             System.out.println( ".................................");
             System.out.println("Discovered object: " + theObjectName +
                                " of class: " + theObjectClass + 
                                " with handle: " + theObject + 
                                " - producing Federate: " + producingFederate.toString() );
             mySharedData.myObjectInstanceNameToHandleMap.put(theObjectName,theObject);
     System.out.println( ".................................");
}   
        
        /**
         * Sets Returned, which ends the wait in publishSubscribeAndRegisterObject, and marks the
         * reservation as a success.
         */
        public void objectInstanceNameReservationSucceeded(
                String name)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("Object Name Reservation Succeeded");
            mySharedData.myNameReservationReturned = true;
            mySharedData.myNameReservationSucceeded = true;
            System.out.println( ".................................");
        }
        
        /**
         * Also sets Returned, so the registration wait ends on failure too; Succeeded stays false.
         */
        public void objectInstanceNameReservationFailed(
                String name)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("Object Name Reservation Failed");
            mySharedData.myNameReservationReturned = true;
            mySharedData.myNameReservationSucceeded = false;
            System.out.println( ".................................");
        }

        /**
         * Receive-order reflection: prints the sent order, the transport, the tag decoded as text
         * and each attribute value. Nothing is stored.
         */
        public void reflectAttributeValues(
                   ObjectInstanceHandle theObject,
                   AttributeHandleValueMap theAttributes,
                   byte[] tag,
                   OrderType sentOrder,
                   TransportationTypeHandle transport,
                   FederateAmbassador.SupplementalReflectInfo info)
                    throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Reflected Update for object: " + theObject );
           System.out.println("Sent Order: " + sentOrder.toString());
           System.out.println("Transport Type: " + transport.toString());
           // tag is not likely to be a printable string
           System.out.print("Tag Value:");
           // Decodes the tag bytes with the platform default charset. main's tags are text such as
           // 1516e-3, so they print readably.
           String tagValue = new String(tag);
           System.out.println(tagValue);
           System.out.println("Attribute Data: ");
           printAttributeHandleValueMap( theAttributes );
           System.out.println( ".................................");
        }
           
        /**
         * Timestamp-order reflection: prints the same as the receive-order overload, plus the time
         * stamp and the order in which the update was actually delivered.
         */
        public void reflectAttributeValues(
                   ObjectInstanceHandle theObject,
                   AttributeHandleValueMap theAttributes,
                   byte[] tag,
                   OrderType sentOrder,
                   TransportationTypeHandle transport,
                   LogicalTime theTime,
                   OrderType receivedOrder,
                   FederateAmbassador.SupplementalReflectInfo info )
                    throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Reflected Update for object: " + theObject );
           System.out.println("Sent Order: " + sentOrder.toString());
           System.out.println("Transport Type: " + transport.toString());
           // tag is not likely to be a printable string
           System.out.print("Tag Value:");
           String tagValue = new String(tag);
           System.out.println(tagValue);
           System.out.println("Attribute Data: ");
           printAttributeHandleValueMap( theAttributes );
           System.out.println( "theTime: " + theTime.toString() );
           System.out.println( "receivedOrdering: " + receivedOrder.toString() );
           System.out.println( ".................................");
        }
           
           
        /**
         * Logs the removed instance and drops it from the map of discovered names.
         */
        public void removeObjectInstance(
                      ObjectInstanceHandle theObject,
                      byte[] tag,
                      OrderType sentOrdering,
                      FederateAmbassador.SupplementalRemoveInfo info )
                      throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Removed Object Instance: " + theObject );
           // tags are not likely to be printable strings.
           System.out.println("Tag Value: " +tag.toString());
           System.out.println("Sent Order: " + sentOrdering.toString());
           
           // The map is keyed by name but the callback supplies only the handle, so removal goes
           // through the values view: it removes one entry whose value equals the handle. If no
           // entry matches, nothing changes.
           mySharedData.myObjectInstanceNameToHandleMap.values().remove(theObject);
           System.out.println( ".................................");
        }
        
        /**
         * Timestamped removal: makes the same map update as the receive-order overload and also
         * prints the time and the received order.
         */
        public void removeObjectInstance(
             ObjectInstanceHandle theObject,
             byte[] tag, 
             OrderType sentOrdering,
             LogicalTime theTime, 
             OrderType receivedOrdering,
             FederateAmbassador.SupplementalRemoveInfo info) 
            throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Removed Object Instance: " + theObject );
           // tags are not likely to be printable strings.
           System.out.println("Tag Value: " +tag.toString());
           System.out.println("Sent Order: " + sentOrdering.toString());
           System.out.println("the time: " + theTime.toString() );
           System.out.println("received ordering: " + receivedOrdering.toString());
           mySharedData.myObjectInstanceNameToHandleMap.values().remove(theObject);
           System.out.println( ".................................");
        }

        /**
         * Removal that carries a retraction handle: prints the handle instead of the time and
         * updates the map as the other overloads do.
         */
        public void removeObjectInstance( ObjectInstanceHandle theObject,
                byte[] tag,
                OrderType sentOrdering,
                LogicalTime theTime,
                OrderType  receivedOrdering,
                MessageRetractionHandle  retraction,
                FederateAmbassador.SupplementalRemoveInfo info)
          throws FederateInternalError
        {
         System.out.println( ".................................");
         System.out.println("Removed Object Instance: " + theObject );
         // tags are not likely to be printable strings.
         System.out.println("Tag Value: " +tag.toString());
         System.out.println("Sent Order: " + sentOrdering.toString());
         System.out.println("Message Retraction Handle: " + retraction.toString());
         mySharedData.myObjectInstanceNameToHandleMap.values().remove(theObject);
         System.out.println( ".................................");
        }

        
        /**
         * Receive-order interaction: prints the order, the transport, the tag and each parameter
         * value. Nothing is stored in the shared data.
         */
        public void receiveInteraction(
                       InteractionClassHandle theInteraction,
                       ParameterHandleValueMap  theParameters,
                       byte[] tag,
                       OrderType sentOrdering,
                       TransportationTypeHandle theTransport,
                       FederateAmbassador.SupplementalReceiveInfo info )
                      throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Received Interaction: " + theInteraction);
           System.out.println("Sent Order: " + sentOrdering.toString());
           System.out.println("Transport Type: " + theTransport.toString());
          // tags are not likely to be printable strings.
           System.out.print("Tag Value:");
           String tagValue = new String(tag);
           System.out.println(tagValue);
           System.out.println("Parameter Data: ");
           printParameterHandleValueMap( theParameters );
           System.out.println( ".................................");
        }
        /**
         * Timestamped interaction: adds the time stamp and the received order to what the
         * receive-order overload prints.
         */
        public void receiveInteraction(
                                      InteractionClassHandle theInteraction,
     ParameterHandleValueMap theParameters,
     byte[] tag,
     OrderType sentOrdering,
     TransportationTypeHandle theTransport,
     LogicalTime theTime,
     OrderType receivedOrdering, 
     FederateAmbassador.SupplementalReceiveInfo info)
    throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Received Interaction: " + theInteraction);
           System.out.println("Sent Order: " + sentOrdering.toString());
           System.out.println("Transport Type: " + theTransport.toString());
          // tags are not likely to be printable strings.
           System.out.print("Tag Value:");
           String tagValue = new String(tag);
           System.out.println(tagValue);
           System.out.println("Parameter Data: ");
           printParameterHandleValueMap( theParameters );
           System.out.println("the time: " + theTime.toString() );
           System.out.println( "received ordering: " + receivedOrdering.toString() );
           System.out.println( ".................................");
        }
        /**
         * Timestamped interaction with a retraction handle, which is printed after the time and
         * the order.
         */
        public void receiveInteraction(
                 InteractionClassHandle theInteraction,
                 ParameterHandleValueMap theParameters,
                 byte[] tag,
                 OrderType sentOrdering,
                 TransportationTypeHandle theTransport,
                 LogicalTime         theTime,
                 OrderType        receivedOrdering,              
                 MessageRetractionHandle retraction,
                 FederateAmbassador.SupplementalReceiveInfo info)
          throws FederateInternalError
        {
           System.out.println( ".................................");
           System.out.println("Received Interaction: " + theInteraction);
           System.out.println("Sent Order: " + sentOrdering.toString());
           System.out.println("Transport Type: " + theTransport.toString());
          // tags are not likely to be printable strings.
           System.out.print("Tag Value:");
           String tagValue = new String(tag);
           System.out.println(tagValue);
           System.out.println("Parameter Data: ");
           printParameterHandleValueMap( theParameters );
           System.out.println("the time: " + theTime.toString() );
           System.out.println( "received ordering: " + receivedOrdering.toString() );
           System.out.println("Message Retraction Handle: " + retraction.toString());
           System.out.println( ".................................");
        }
        
        /**
         * A save has been announced: stores the label and raises the flag that
         * requestFederationSave waits on and that main checks before it runs saveFederation.
         */
        public void initiateFederateSave(
                String label)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("initiateFederateSave: " + label );
            mySharedData.myReceivedInitiateFederateSave = true;
            mySharedData.mySaveLabel = label;
            System.out.println( ".................................");
        }

        /**
         * Ends the wait in waitForFederationSaved with success.
         */
        public void federationSaved()
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("federationSaved ");
            mySharedData.myReceivedFederationSaved = true;
            System.out.println( ".................................");
        }
        
        /**
         * Ends the waits in requestFederationSave and waitForFederationSaved with failure. Each
         * known reason is printed by name; any other reason prints UNKNOWN.
         */
        public void federationNotSaved(SaveFailureReason reason)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("federationNotSaved: ");
            switch(reason)
            {
                case RTI_UNABLE_TO_SAVE:
                       System.out.println("RTI_UNABLE_TO_SAVE");
                    break;
                case FEDERATE_REPORTED_FAILURE_DURING_SAVE:
                       System.out.println("FEDERATE_REPORTED_FAILURE_DURING_SAVE");
                    break;
                case FEDERATE_RESIGNED_DURING_SAVE:
                       System.out.println("FEDERATE_RESIGNED_DURING_SAVE");
                    break;
                case RTI_DETECTED_FAILURE_DURING_SAVE:
                       System.out.println("RTI_DETECTED_FAILURE_DURING_SAVE");
                    break;
                case SAVE_TIME_CANNOT_BE_HONORED:
                       System.out.println("SAVE_TIME_CANNOT_BE_HONORED");
                    break;
                case SAVE_ABORTED:
                       System.out.println("SAVE_ABORTED");
                    break;
                default:
                       System.out.println("UNKNOWN");
                       break;
            }
            mySharedData.mySaveFailureReason = reason;
            mySharedData.myReceivedFederationNotSaved = true;
            System.out.println( ".................................");
        }

        /**
         * Stores each federate's save state and raises the flag that queryFederationSaveStatus
         * waits on.
         */
        public void federationSaveStatusResponse(
                FederateHandleSaveStatusPair[] response)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("federationSaveStatusResponse");
            mySharedData.myReceivedFederationSaveStatusResponse = true;
            // The vector is cleared first so it holds only this response; adding at index i to the
            // emptied vector appends the entries in array order.
            mySharedData.myFederateHandleSaveStatus.clear();
            for (int i = 0; i < response.length; i++)
                mySharedData.myFederateHandleSaveStatus.add(i, response[i]);
            System.out.println( ".................................");
        }

        
        /**
         * The RTI accepted the restore request: stores the label and ends the wait in
         * requestFederationRestore with success.
         */
        public void requestFederationRestoreSucceeded(
                String label)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("requestFederationRestoreSucceeded " + label);
            mySharedData.myReceivedRequestFederationRestoreSucceeded = true;
            mySharedData.myRestoreLabel = label;
            System.out.println( ".................................");
        }
        
        
        
        
        /**
         * The RTI refused the restore request: ends the same wait with failure and also keeps the
         * label.
         */
        public void requestFederationRestoreFailed(
                String label)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("requestFederationRestoreFailed " + label);
            mySharedData.myReceivedRequestFederationRestoreFailed = true;
            mySharedData.myRestoreLabel = label;
            System.out.println( ".................................");
        }
        
        

        /**
         * The restore has begun: ends waitForRestoreBegun. When main sees this flag, it calls
         * restoreFederation with doRequest false.
         */
        public void federationRestoreBegun()
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("federationRestoreBegun");
            mySharedData.myReceivedFederationRestoreBegun = true;
            System.out.println( ".................................");
        }

        
        /**
         * Tells this federate to restore under a label and as the given handle; the name is only
         * printed. waitForInitiateRestore checks the handle against the one received when joining.
         */
        public void initiateFederateRestore(
                String  label,
                String  name,
                FederateHandle  handle)
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("initiateFederateRestore " + label + " " + name + " "+handle.toString());
            mySharedData.myReceivedInitiateFederateRestore = true;
            mySharedData.myRestoreLabel = label;
            mySharedData.myRestoreFederateHandle = handle;
            System.out.println( ".................................");
        }

        
        /**
         * Ends waitForFederationRestored with success.
         */
        public void federationRestored()
            throws FederateInternalError
        {
            System.out.println( ".................................");
            System.out.println("federationRestored");
            mySharedData.myReceivedFederationRestored = true;
            System.out.println( ".................................");
        }

    /**
     * Reports failure at any stage of a restore; waitForRestoreBegun, waitForInitiateRestore and
     * waitForFederationRestored all stop on this flag. Known reasons print by name, and any other
     * prints Unknown reason.
     */
    public void federationNotRestored(RestoreFailureReason reason)
        throws FederateInternalError
    {
        System.out.println( ".................................");
        System.out.println("federationNotRestored: ");
        switch(reason)
        {
            case RTI_UNABLE_TO_RESTORE:
                   System.out.println("RTI_UNABLE_TO_RESTORE");
                break;
            case FEDERATE_REPORTED_FAILURE_DURING_RESTORE:
                   System.out.println("FEDERATE_REPORTED_FAILURE_DURING_RESTORE");
                break;
            case FEDERATE_RESIGNED_DURING_RESTORE:
                   System.out.println("FEDERATE_RESIGNED_DURING_RESTORE");
                break;
            case RTI_DETECTED_FAILURE_DURING_RESTORE:
                   System.out.println("RTI_DETECTED_FAILURE_DURING_RESTORE");
                break;
            case RESTORE_ABORTED:
                   System.out.println("RESTORE_ABORTED");
                   break;
           default:
                  System.out.println("Unknown reason");
                  break;
        }
        mySharedData.myReceivedFederationNotRestored = true;
        mySharedData.myRestoreFailureReason = reason;
        System.out.println( ".................................");
    }
    

    
    /**
     * Appends each federate's restore state, for queryRestoreStatus to print.
     */
    public void federationRestoreStatusResponse(
            FederateRestoreStatus[] response)
        throws FederateInternalError
    {
        System.out.println( ".................................");
        System.out.println("federationRestoreStatusResponse");
        mySharedData.myReceivedFederationRestoreStatusResponse = true;
        // Unlike the save status response, the vector is not cleared here. Entries from several
        // responses therefore collect until requestFederationRestore or restoreFederation empties
        // it.
        for (int i = 0; i < response.length; i++)
            mySharedData.myFederateHandleRestoreStatus.add(i, response[i]);
        System.out.println( ".................................");
    }
    /**
     * Confirms enableTimeRegulation. The time argument is not used; only the flag is set, which
     * ends the first wait in becomeConstrainedAndRegulating.
     */
    public  void timeRegulationEnabled(LogicalTime theFederateTime)
            throws FederateInternalError
    {
       System.out.println(" This federate is now able to Regulate time");
       mySharedData.isRegulating = true;
    }
    /**
     * Confirms enableTimeConstrained and ends the second wait in becomeConstrainedAndRegulating.
     */
    public  void timeConstrainedEnabled(LogicalTime theFederateTime)
            throws FederateInternalError
    {
       System.out.println(" This federate is now time Constrained");
       mySharedData.isConstrained = true;
    }
    /**
     * Only the arrival of the grant is recorded. The granted time is not kept, because main tracks
     * its own aheadtime.
     */
    public  void timeAdvanceGrant(LogicalTime theTime)
            throws FederateInternalError
    {
       mySharedData.timeAdvanced = true; 
    }

    
        
    }
    
    // name/handle pair for an attribute
    public class AttrNameHandleMap {
        private String        myName      = "";
        private AttributeHandle   myHandle    = null;
        
        AttrNameHandleMap() {};
        
        public void name( String name)         { myName = name; }
        public void handle( AttributeHandle handle )   { myHandle = handle; }

        public String name()
        {
            return myName;
        }
        
        public AttributeHandle handle()
        {
            return myHandle;
        }
    }

    /**
     * Pairs a name with a parameter handle, using the same overloaded setter and getter pattern as
     * AttrNameHandleMap.
     */
    public class ParamNameHandleMap
    {
        private String            myName   = "";
        private ParameterHandle   myHandle = null;
        
        ParamNameHandleMap() {}
        
        public void name( String name )                      { myName = name; }
        public void handle( ParameterHandle handle )              { myHandle = handle; }
        
        public String name()          { return myName; }
        public ParameterHandle handle ()   { return myHandle; }
    }

    /**
     * Connects with the evoked model, so no callback arrives until evokeMultipleCallbacks is
     * called. A failure is printed with its class and rethrown; main then ends in its RTIexception
     * handler.
     */
    public void connect() throws RTIexception
    {
        try
        {
            myRtiAmb.connect( myFedAmb, CallbackModel.HLA_EVOKED );
        } 
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString());
            throw e;
        }
        
        System.out.println("Connected.");
    }

    /**
     * Creates the federation from the FDD file in the working directory. If the federation already
     * exists, the exception is only printed and the method goes on to report success, so every
     * copy of this program can call it before joining.
     */
    public void createFedEx() throws RTIexception, MalformedURLException
    {
        System.out.println("----------------------------------");
        System.out.println("Creating Federation: "+myFederationName + " using FDD file: " +myFddFileName);
        try
        {
            String currentdir = System.getProperty("user.dir");
            URL myFDDURL = new URL("file://" + currentdir+"/"+myFddFileName);
            System.out.println(myFDDURL);
            
            // create if needed
            myRtiAmb.createFederationExecution( myFederationName,
                                                myFDDURL );
        } 
        catch( FederationExecutionAlreadyExists e )
        {
            // thrown when another federate has already created the federation
            System.out.println("Caught FederationAlreadyExists exception: " + e.toString() );
        }
        catch( RTIexception e )
        {
            System.out.println("Could not create Federation: " + e.getClass().toString() + " : " +e.toString());
            throw e;
        }
        
        System.out.println("Federation Created.");
        System.out.println("----------------------------------");
    }
    
    /**
     * Joins the federation and stores the returned handle in myFederateHandle. While the RTI
     * reports that the federation does not exist yet, it retries up to joinLimit times, with one
     * evokeCallbacks round after each try.
     */
    public void joinFedEx() throws RTIexception, MalformedURLException
    {
        System.out.println("----------------------------------");
        System.out.println("Joining Federation: "+ myFederationName);
        String currentdir = System.getProperty("user.dir");
        URL myFDDURL = new URL("file://" + currentdir+"/"+myFddFileName);
        
        long joinIteration = 0;
        long joinLimit     = 10;
        boolean joined = false;
        // joinIteration is incremented inside the test, so the first try prints Try: 1 of 10. The
        // loop allows tries 1 through 10 and stops early once joined is true.
        while( joined == false && joinIteration++ <  joinLimit )
        {
            try
            {
                System.out.println("type = "+ myFederateType);
                System.out.println("name = "+ myFederationName);
                myFederateHandle = myRtiAmb.joinFederationExecution( myFederateType, 
                                                                     myFederationName );
                joined = true;
            }
            catch( FederationExecutionDoesNotExist e )
            {
                // thrown while the federation has not been created yet
                System.out.println("Try: " + joinIteration + " of " + joinLimit);
                System.out.println("Caught FederationExecutionDoesNotExist exception: " + e.toString() );
                // On the tenth failure the count equals the limit, so the exception is thrown
                // instead of another try; earlier failures fall through to the evoke and retry.
                if( joinIteration == joinLimit )
                {
                    System.out.println("Failed to Join Federation (timed out).");
                    throw e;
                }
            } 
            catch( RTIexception e )
            {
                // Any other join failure is thrown at once, without a retry.
                System.out.println("Could not create Federation: " + e.getClass().toString() + " : " + e.toString());
                throw e;
            }
            
            // Also runs after a successful join, so pending callbacks are processed before the
            // method returns.
            evokeCallbacks( 0.1, 0.2 );
        }
        
        System.out.println("Joined Federation.");
        System.out.println("----------------------------------");
    }

    /**
     * Tears down in this order: resign, destroy, disconnect. Resigning with DELETE_OBJECTS asks
     * the RTI to delete this federate's objects. If destroy throws, as the HLA standard has it do
     * while other federates are still joined, the exception skips the disconnect and goes to the
     * caller.
     */
    public void resignAndDestroyFedEx() throws RTIexception
    {
        System.out.println("----------------------------------");

        System.out.println("Resigning from federation: " + myFederationName );
        myRtiAmb.resignFederationExecution(ResignAction.DELETE_OBJECTS);
        System.out.println("Resigned from federation.");

        myRtiAmb.destroyFederationExecution( myFederationName );
        System.out.println("Destoyed federation.");

        myRtiAmb.disconnect();
        System.out.println("Disconnected.");

        System.out.println("----------------------------------");
    }
    
    
    /**
     * Asks the RTI for every federate's save state and prints what comes back. The wait stops as
     * soon as the response flag is true, and the flag is not cleared here, so this relies on
     * requestFederationSave or saveFederation having reset it first.
     */
    public void queryFederationSaveStatus() throws RTIexception
    {
        System.out.println( "Query save status." );
        myRtiAmb.queryFederationSaveStatus();

        // wait for an answer
        int count = 0;
        // At most 100 evoke rounds. evokeMultipleCallbacks(0.1, 0.2) spends roughly 0.1 to 0.2
        // seconds each time, so an unanswered query gives up after about 10 to 20 seconds.
        while( count++ < 100 && 
               myFedAmbData.myReceivedFederationSaveStatusResponse == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }

        if( myFedAmbData.myReceivedFederationSaveStatusResponse == false )
            System.out.println("Timed out waiting for status response");
        else
        {
            Iterator statusits =
                myFedAmbData.myFederateHandleSaveStatus.iterator(); 
            while(statusits.hasNext()) {
                FederateHandleSaveStatusPair response = (FederateHandleSaveStatusPair)statusits.next();
                System.out.println("Status Federate: "+response.handle.toString()+  " : "+
                                   response.status.toString());
                // The case labels come from the type of response.status; any state not listed
                // prints UNKNOWN.
                switch(response.status)
                {
                    case NO_SAVE_IN_PROGRESS:
                           System.out.println("NO_SAVE_IN_PROGRESS");
                        break;
                    case FEDERATE_INSTRUCTED_TO_SAVE:
                           System.out.println("FEDERATE_INSTRUCTED_TO_SAVE");
                        break;
                    case FEDERATE_SAVING:
                           System.out.println("FEDERATE_SAVING");
                        break;
                    case FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE:
                           System.out.println("FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE");
                        break;
                    default:
                           System.out.println("UNKNOWN");
                           break;
                }
            }
        }
    }

    // return - boolean - success (true)
    public boolean requestFederationSave(String label) throws RTIexception
    {
        // Clears the four save flags, asks the RTI for a save under the label, and waits up to 100
        // evoke rounds for either initiateFederateSave or federationNotSaved. Returns true only if
        // initiateFederateSave arrived; on a timeout it also prints the federation's save status.
        boolean succeeded = true;
        int count = 0;
        
        // Cleared before the request, so flags left by an earlier save cannot end the wait at
        // once.
        myFedAmbData.myReceivedInitiateFederateSave     = false;
        myFedAmbData.myReceivedFederationNotSaved       = false;
        myFedAmbData.myReceivedFederationSaved          = false;
        myFedAmbData.myReceivedFederationSaveStatusResponse = false;
        System.out.println( "Request federation save with label " +label );
        myRtiAmb.requestFederationSave( label );

        // wait for an answer
        while( count++ < 100 && 
               myFedAmbData.myReceivedInitiateFederateSave == false &&
               myFedAmbData.myReceivedFederationNotSaved == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }

        // There are three outcomes: initiate arrived gives true; not-saved arrived gives false
        // without further output; neither within 100 rounds gives false plus a status query.
        if( !myFedAmbData.myReceivedInitiateFederateSave )
        {
            succeeded = false;
            if( !myFedAmbData.myReceivedFederationNotSaved )
            {
                System.out.println("Timed out waiting for initiate federate save");
                queryFederationSaveStatus();
            }
        }
        
        return succeeded; 
    }
    
    /**
     * Waits up to 100 evoke rounds for federationSaved or federationNotSaved after this federate
     * has reported its save complete. Returns true only for federationSaved and queries the save
     * status on a timeout. The flags are not cleared here; saveFederation clears them after the
     * whole save.
     */
    public boolean waitForFederationSaved() throws RTIexception
    {
        boolean succeeded = true;
        int count = 0;
        
        // wait for an answer
        while( count++ < 100 && 
               myFedAmbData.myReceivedFederationNotSaved == false &&
               myFedAmbData.myReceivedFederationSaved == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }

        if( !myFedAmbData.myReceivedFederationSaved )
        {
            succeeded = false;
            if( !myFedAmbData.myReceivedFederationNotSaved )
            {
                System.out.println("Timed out waiting for federation saved");
                queryFederationSaveStatus();
            }
        }
        
        return succeeded;
    }
    
    /**
     * Runs this federate's part of a save. With doRequest true, it first requests the save and
     * waits for the announcement; with false, it answers a save already announced, as main does.
     * If the announcement flag is set, it reports save begun and save complete, then waits for the
     * federation's result. With doRequest false and no announcement, it returns true without
     * calling the RTI.
     */
    public boolean saveFederation(String label, boolean doRequest) throws RTIexception
    {
        boolean succeeded = true;
        try
        {
            if (doRequest)
                succeeded = requestFederationSave( label );
            // if request succeeded
            if( myFedAmbData.myReceivedInitiateFederateSave )
            {
                // federateSaveBegun must come before federateSaveComplete; nothing is written
                // between the two calls.
                System.out.println( "Federate save begun" );
                myRtiAmb.federateSaveBegun();
                
                System.out.println( "Federate save complete" );
                myRtiAmb.federateSaveComplete();
                
                //spin and wait on federationSaved
                succeeded = waitForFederationSaved();
            }
        }
        catch( RTIexception e )
        {
            // RTI failures are logged and thrown on to the caller, which skips the flag reset
            // below; any other exception only makes the result false.
            System.out.println("RTI Exception: " + e.toString() );
            System.out.println( "Could not save federation : " + label );
            throw e;
        }
        catch( Exception e )
        {
            System.out.println("Standard exception: " + e.toString() );
            System.out.println( "Could not save federation : " + label );
            succeeded = false;
        }

        // Reset on every exit that does not throw, so the next save, announced or requested,
        // starts from clear flags and main does not answer this one again.
        myFedAmbData.myReceivedInitiateFederateSave     = false;
        myFedAmbData.myReceivedFederationNotSaved       = false;
        myFedAmbData.myReceivedFederationSaved          = false;
        myFedAmbData.myReceivedFederationSaveStatusResponse = false; 

        return succeeded;
    }
    
    /**
     * Asks for every federate's restore state, waits up to 100 evoke rounds for the response, then
     * prints each stored entry. As with the save query, the caller must have cleared the response
     * flag beforehand.
     */
    public void queryRestoreStatus() throws RTIexception
    {
        int count = 0;
        
        myRtiAmb.queryFederationRestoreStatus();
        
        // wait for an answer
        
        while( count++ < 100 && 
               myFedAmbData.myReceivedFederationRestoreStatusResponse == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }
        if( myFedAmbData.myReceivedFederationRestoreStatusResponse == false )
        {
            System.out.println("Timed out waiting for restore status");
        }
        else
        {
            Iterator statusits =
                myFedAmbData.myFederateHandleRestoreStatus.iterator();
            while(statusits.hasNext()) {

                // Each entry prints the handle the federate had before the restore together with
                // its state; any state not listed prints UNKNOWN.
                FederateRestoreStatus response = (FederateRestoreStatus)statusits.next();
                System.out.println("Status federate "+response.preRestoreHandle.toString()+" : "+
                                   response.status.toString());
                switch(response.status)
                {
                    case NO_RESTORE_IN_PROGRESS:
                           System.out.println("NO_RESTORE_IN_PROGRESS");
                        break;
                    case FEDERATE_RESTORE_REQUEST_PENDING:
                           System.out.println("FEDERATE_RESTORE_REQUEST_PENDING");
                        break;
                    case FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN:
                           System.out.println("FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN");
                        break;
                    case FEDERATE_PREPARED_TO_RESTORE:
                           System.out.println("FEDERATE_PREPARED_TO_RESTORE");
                        break;
                    case FEDERATE_RESTORING:
                           System.out.println("FEDERATE_RESTORING");
                        break;
                    case FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE:
                           System.out.println("FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE");
                        break;
                    default:
                           System.out.println("UNKNOWN");
                           break;
                }
            }
        }
    }

    /**
     * Clears every restore flag and the status vector, asks the RTI to restore the save with this
     * label, and waits up to 100 evoke rounds for the request to be accepted or refused. Returns
     * true only on acceptance, and a timeout also prints the restore status. Acceptance means only
     * that the restore may start; restoreFederation then waits for it to begin.
     */
    public boolean requestFederationRestore(String label) throws RTIexception
    {
        int count = 0;
        boolean succeeded = true;
        
        System.out.println( "Request federation restore with label " +label );
        
        myFedAmbData.myReceivedRequestFederationRestoreSucceeded = false;
        myFedAmbData.myReceivedRequestFederationRestoreFailed = false;
        myFedAmbData.myReceivedFederationRestoreBegun = false;
        myFedAmbData.myReceivedInitiateFederateRestore = false;
        myFedAmbData.myReceivedFederationRestored = false;
        myFedAmbData.myReceivedFederationNotRestored = false;
        myFedAmbData.myReceivedFederationRestoreStatusResponse = false;
        myFedAmbData.myFederateHandleRestoreStatus.clear();

        myRtiAmb.requestFederationRestore( label );

        while( count++ < 100 && 
               myFedAmbData.myReceivedRequestFederationRestoreSucceeded   == false &&
               myFedAmbData.myReceivedRequestFederationRestoreFailed      == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }

        if( myFedAmbData.myReceivedRequestFederationRestoreSucceeded == false )
        {
            succeeded = false;
            if( myFedAmbData.myReceivedRequestFederationRestoreFailed == false )
            {
                System.out.println("Timed out waiting for request federation restore succeeded.");
                queryRestoreStatus();
            }
        }
        return succeeded;
    }

    /**
     * After an accepted request, waits up to 100 rounds for federationRestoreBegun or
     * federationNotRestored. Returns true only for begun, and queries the restore status on a
     * timeout.
     */
    public boolean waitForRestoreBegun() throws RTIexception
    {
        boolean succeeded = true;
        System.out.println("Wait for restore begun.");
        
        int count = 0;
        
        while( count++ < 100 &&
               myFedAmbData.myReceivedFederationRestoreBegun    == false &&
               myFedAmbData.myReceivedFederationNotRestored     == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }
        
        if( myFedAmbData.myReceivedFederationRestoreBegun == false )
        {
            succeeded = false;
            if( myFedAmbData.myReceivedFederationNotRestored == false )
            {
                System.out.println("Timed out waiting for federation restore begun.");
                queryRestoreStatus();
            }
        }
        return succeeded;
    }

    /**
     * Waits up to 100 rounds for initiateFederateRestore or federationNotRestored, then decides
     * whether this federate can complete the restore. Returns true only when initiate arrived and
     * named the same handle this federate received when it joined.
     */
    public boolean waitForInitiateRestore() throws RTIexception
    {
        boolean succeeded = true;
        System.out.println( "Wait for initiate restore.");
        
        int count = 0;
        
        while( count++ < 100 &&
               myFedAmbData.myReceivedInitiateFederateRestore   == false &&
               myFedAmbData.myReceivedFederationNotRestored     == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }
        
        // Not-restored is tested first, so a failure reported during the wait wins even if
        // initiate also arrived.
        if( myFedAmbData.myReceivedFederationNotRestored == true )
        {
            succeeded = false;
        }
        else if( myFedAmbData.myReceivedInitiateFederateRestore == false )
        {
            succeeded = false;
            System.out.println( "Timed out waiting for initiate federate restore.");
            queryRestoreStatus();
        }
        else if( myFedAmbData.myRestoreFederateHandle.equals( myFederateHandle ) == false )
        {
            // The handles differ: this federate reports that it cannot complete the restore, then
            // waits up to 100 more rounds for federationNotRestored. The result is false whether
            // or not that callback arrives.
            succeeded = false;

            System.out.println( "Restore initiated with handle "+ myFedAmbData.myRestoreFederateHandle.toString());
            System.out.println( " does not match current handle "+ myFederateHandle.toString() );
            System.out.println( "Unable to complete restore.");
            myRtiAmb.federateRestoreNotComplete();

            // The counter restarts for this second wait.
            count = 0;
            while( count++ < 100 &&
                   myFedAmbData.myReceivedFederationNotRestored == false )
            {
                evokeCallbacks( 0.1, 0.2 );
            }
            
            if( myFedAmbData.myReceivedFederationNotRestored == false )
            {
                System.out.println("Timed out waiting for federation not restored.");
                queryRestoreStatus();
            }
        }
        
        return succeeded;
    }

    /**
     * After federateRestoreComplete, waits up to 100 rounds for federationRestored or
     * federationNotRestored. Returns true only for restored, and queries the restore status on a
     * timeout.
     */
    public boolean waitForFederationRestored() throws RTIexception
    {
        boolean succeeded = true;
        System.out.println( "Wait for federation restored.");
        
        int count = 0;
        
        while( count++ < 100 &&
               myFedAmbData.myReceivedFederationRestored        == false &&
               myFedAmbData.myReceivedFederationNotRestored     == false )
        {
            evokeCallbacks( 0.1, 0.2 );
        }
        
        if( myFedAmbData.myReceivedFederationRestored == false )
        {
            succeeded = false;
            if( myFedAmbData.myReceivedFederationNotRestored == false )
            {
                System.out.println("Timed out waiting for federation restored.");
                queryRestoreStatus();
            }
        }
        
        return succeeded;
    }

    /**
     * Runs this federate's part of a restore. With doRequest true, it requests the restore and
     * waits for it to begin; with false, it answers a restore that main saw begin. Once the
     * restore has begun, it waits for initiate, reports restore complete and waits for the
     * federation's result. Every restore flag and the status vector are cleared before a normal
     * return.
     */
    public boolean restoreFederation(String label, boolean doRequest) throws RTIexception
    {
        boolean succeeded = true;
        // Cleared first, so a failure flag left from before cannot end the waits below at once.
        myFedAmbData.myReceivedFederationNotRestored = false;
        try
        {
            // The && stops after a refused or timed-out request, so waitForRestoreBegun runs only
            // after acceptance.
            if (doRequest)
                succeeded = requestFederationRestore( label ) && waitForRestoreBegun();
                
            // With doRequest false, succeeded is still true at this point. If begun is not set,
            // nothing happens and true is returned.
            if( myFedAmbData.myReceivedFederationRestoreBegun )
            {    
                succeeded = waitForInitiateRestore();
                if( succeeded == true )
                {
                    System.out.println( "Federate restore complete." );
                    // federateRestoreComplete is sent with nothing restored locally between
                    // initiate and this call.
                    myRtiAmb.federateRestoreComplete();
                
                    // wait for federation restored
                    succeeded = waitForFederationRestored();
                }
            }
        }
        catch( FederateInternalError fie )
        {
           // FederateInternalError is a kind of RTIexception, so its catch must come first. It
           // makes the result false instead of being rethrown.
           System.out.println("RTI Exception: " + fie.getClass().toString() + " : " + fie.toString() );
           System.out.println("Could not restore federation " + label );
           succeeded = false;
        }
        catch( RTIexception e )
        {
           System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString() );
           System.out.println("Could not restore federation " + label );
           // Any other RTI failure is thrown on and skips the flag reset below.
           throw e;
        } catch (Exception e) {
           System.out.println("Standard Exception: " + e.getClass().toString() + " : " + e.toString() );
           System.out.println("Could not restore federation " + label );
            succeeded = false;
        }

        // Reset on every exit that does not throw, so main does not start answering the same
        // restore again on its next pass.
        myFedAmbData.myReceivedFederationRestoreStatusResponse = false;
        myFedAmbData.myReceivedFederationNotRestored = false;
        myFedAmbData.myReceivedFederationRestored = false;
        myFedAmbData.myReceivedInitiateFederateRestore = false;
        myFedAmbData.myReceivedFederationRestoreBegun = false;

        myFedAmbData.myReceivedRequestFederationRestoreSucceeded = false;
        myFedAmbData.myReceivedRequestFederationRestoreFailed = false;
        myFedAmbData.myFederateHandleRestoreStatus.clear();
        
        return succeeded;
    }
            
    
    /**
     * Looks up the object class named myClassName and five of its attribute handles, publishes and
     * subscribes those attributes, reserves an instance name and registers one instance under it.
     * At the first failing step it prints which step and name failed and returns false; steps
     * already done are not undone.
     */
    public boolean publishSubscribeAndRegisterObject() throws RTIexception
    {
        // our AttributeHandleSet
        AttributeHandleSet attributes = myRtiAmb.getAttributeHandleSetFactory().create(); 
  
        // get objectClassHandle
        ObjectClassHandle classHandle;
        // knownAttrName holds the attribute being looked up, so the error message names the one
        // whose lookup failed.
        String knownAttrName =""; 
        try
        {
            classHandle = myRtiAmb.getObjectClassHandle( myClassName );
            // A null handle is only reported; it is still stored and used below.
            if (classHandle == null) System.out.println("NULL!");
            myFedAmbData.myObjectClassHandleToClassNameMap.put( classHandle, myClassName );
            // initialize variable so that the error message will be right
            knownAttrName = "";

        } 
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString() );
            System.out.println("Could not get object class handle: " + myClassName);
            return false;
        }

        // get attribute handles for each attribute
        boolean publishing = false;
        // initialize variable so that the error message will be right
        knownAttrName = "";
        try
        {
            // A fresh map on each call. Each handle is added to the set right after it is stored,
            // so the set and the map hold the same five handles.
            myAttrNameHandleMap = new HashMap();
            knownAttrName = "AccelerationVector";
            myAttrNameHandleMap.put( knownAttrName , myRtiAmb.getAttributeHandle( classHandle, knownAttrName ) );
            attributes.add( (AttributeHandle)myAttrNameHandleMap.get(knownAttrName) );

            knownAttrName = "VelocityVector";
            myAttrNameHandleMap.put( knownAttrName , myRtiAmb.getAttributeHandle( classHandle, knownAttrName ) );
            attributes.add( (AttributeHandle)myAttrNameHandleMap.get(knownAttrName) );
            
            knownAttrName = "Orientation";
            myAttrNameHandleMap.put( knownAttrName , myRtiAmb.getAttributeHandle( classHandle, knownAttrName ) );
            attributes.add( (AttributeHandle)myAttrNameHandleMap.get(knownAttrName) );
            
            knownAttrName = "DeadReckoningAlgorithm";
            myAttrNameHandleMap.put(knownAttrName , myRtiAmb.getAttributeHandle( classHandle, knownAttrName ) );
            attributes.add( (AttributeHandle)myAttrNameHandleMap.get(knownAttrName) );

            knownAttrName = "WorldLocation";
            myAttrNameHandleMap.put( knownAttrName , myRtiAmb.getAttributeHandle( classHandle, knownAttrName ) );
            attributes.add( (AttributeHandle)myAttrNameHandleMap.get(knownAttrName) );
        }
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString() );
            // For example, if the third lookup throws, the message names Orientation.
            System.out.println("Could not get attribute handle " + knownAttrName );
            return false;
        }

        // publish these attributes
        try
        {
            // Publish comes before subscribe, and publishing becomes true between them, so the
            // catch below can say which of the two failed.
            myRtiAmb.publishObjectClassAttributes( classHandle, attributes );
            evokeCallbacks( 0.1, 0.2 );
            publishing = true;

            // it seems like it would be nice to subscribe to some things
            myRtiAmb.subscribeObjectClassAttributes( classHandle, attributes );
            evokeCallbacks( 0.1, 0.2 );
            
        } 
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString());
            if( publishing )
                System.out.println("Could not subscribe");
            else
                System.out.println("Could not publish");
                
            return false;
        }

        // The instance name is made unique per run by the current time in milliseconds; a clock
        // reading of 12345 gives javaTalk12345.
        String myObjectName = "javaTalk" + System.currentTimeMillis();
        // ok, now we create our instance.  Lets make ourselves only 1!
        try
        {
            // Cleared before the reservation, so the wait below sees only this request's answer.
            myFedAmbData.myNameReservationReturned = false;
            myFedAmbData.myNameReservationSucceeded = false;
            myRtiAmb.reserveObjectInstanceName( myObjectName );
            // wait for an answer
            int count = 0;
            // count is incremented inside the test. If the answer came after k rounds, the loop
            // leaves count at k+1; on a timeout it leaves count at 101 after 100 rounds.
            while( count++ < 100 &&
                  myFedAmbData.myNameReservationReturned == false )
            {
                evokeCallbacks( 0.1, 0.2 );
            }
            // This tests count, not the flags. The instance is registered when any answer, success
            // or failure, came within 98 rounds; an answer in round 99 or later counts as a
            // timeout.
            if (count < 100) {
                
            // Registers the instance under the reserved name and records the name the RTI reports
            // for the new handle.
            myObjectHandle = myRtiAmb.registerObjectInstance( classHandle, myObjectName );
            myFedAmbData.myObjectHandleToInstanceNameMap.put( myObjectHandle, 
                                              myRtiAmb.getObjectInstanceName(myObjectHandle) );
            evokeCallbacks( 0.1, 0.2 );
            }
            else {
                System.out.println("Failed waiting for reserve object name " + myObjectName);
                return false;
            }
        }
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString() );
            System.out.println("Could not Register Object: " + myObjectName + " with class " + myClassName );
            return false;
        }
        System.out.println("Registered object " + myObjectName + " with class " + "name " + myClassName );

        return true;
    }

    /**
     * Looks up the interaction class named myInterClassName and thirteen of its parameter handles,
     * then publishes and subscribes the class. As in the object method, the first failure is
     * printed and false is returned, with earlier steps left in place.
     */
    public boolean publishAndSubscribeInteraction() throws RTIexception
    {
        // get handles
        String knownParamName = ""; 
        try
        {
            // The class handle goes into the field main uses to send, and its name into the shared
            // handle-to-name map.
            myInterClassHandle = myRtiAmb.getInteractionClassHandle( myInterClassName );
            // save the mapping 
            myFedAmbData.myInteractionClassHandleToClassNameMap.put( 
                                                    myInterClassHandle,
                                                    myInterClassName );
            // initialize variable so that the error message will be right
            knownParamName = null;
        }
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + " : " + e.toString() );
            return false;
        }

        // get parameter handles for each parameter
        boolean publishing = false;
        try
        {
            // Each name is assigned to knownParamName before its lookup, so a failure names the
            // parameter. The handles go only into myParamNameHandleMap, which main reads.
            myParamNameHandleMap = new HashMap();

            knownParamName = "EventIdentifier"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );

            knownParamName = "FireControlSolutionRange"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );

            knownParamName = "FireMissionIndex"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );

            knownParamName = "FiringLocation"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );

            knownParamName = "FiringObjectIdentifier"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "FuseType"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "InitialVelocityVector"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );

            knownParamName = "MunitionObjectIdentifier"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "MunitionType"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "QuantityFired"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "RateOfFire"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "TargetObjectIdentifier"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            
            knownParamName = "WarheadType"; 
            myParamNameHandleMap.put( knownParamName,
                                      myRtiAmb.getParameterHandle( 
                                      myInterClassHandle,
                                      knownParamName ) );
            

            publishing = false;
        }
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + e.toString() );
            System.out.println("Could not get parameter handle " + knownParamName );
            return false;
        }
       
        // now, publish the stuff above
        try
        {
            // The whole class is published and subscribed, not single parameters. publishing turns
            // true between the two steps so the catch can tell them apart.
            myRtiAmb.publishInteractionClass( myInterClassHandle );
            evokeCallbacks( 0.1, 0.2 );
            
            publishing = true;
         
            // and subscribe as well
            myRtiAmb.subscribeInteractionClass( myInterClassHandle );
            evokeCallbacks( 0.1, 0.2);
        }
        catch( RTIexception e )
        {
            System.out.println("RTI Exception: " + e.getClass().toString() + e.toString());
            if( publishing )
                System.out.println("Could not subscribe");
            else
                System.out.println("Could not publish");

            return false;
        }

        System.out.println("Subscribed to interaction class: "+
                                                    myInterClassName+
                                                    " with handle: " +
                                                    myInterClassHandle );
        
        return true;
    }

    
    // the requested bounds are ignored; callbacks are always evoked with 0.1 / 0.2
    public void evokeCallbacks(double approximateMinimum,
            double approximateMaximum)
    throws RTIexception
    {
        // Every wait loop in this class counts rounds of this call, so a limit of 100 rounds lasts
        // roughly 10 to 20 seconds when nothing arrives.
        myRtiAmb.evokeMultipleCallbacks( 0.1, 0.2 );
    }
    
    /**
     * Factory for the attribute value maps that main fills; as its declared exceptions show, it
     * needs a connected federate that has joined the federation.
     */
    public AttributeHandleValueMapFactory getAttributeHandleValueMapFactory() throws 
    FederateNotExecutionMember,
    NotConnected,
    RTIinternalError {
       return (myRtiAmb.getAttributeHandleValueMapFactory());
    }
    /**
     * Factory for interaction parameter maps, with the same preconditions.
     */
    public ParameterHandleValueMapFactory getParameterHandleValueMapFactory() throws FederateNotExecutionMember, NotConnected, RTIinternalError {
        return (myRtiAmb.getParameterHandleValueMapFactory());
    }

    /**
     * Builds the federate, starts the keyboard thread, connects, creates and joins, then becomes
     * regulating and constrained at time 0 with lookahead 1. After setting up publication, it
     * loops through updates, interactions, time advances and answers to saves and restores. The
     * loop ends on an exception, a failed save or restore, or q from the keyboard.
     */
    public static void
    main( String[] args )
    {
        try
        {
            System.out.println("-----------------------------------------");
            System.out.println("Current System Properties: ");
            // Prints all JVM system properties before anything else.
            System.out.println(System.getProperties().toString());
            System.out.println("-----------------------------------------");
            System.out.println("");

            // The constructor obtains the RTI ambassador, so a factory failure ends up in the
            // catch blocks below.
            simpleTime1516e talk = new simpleTime1516e();

            // create the keyboard tick thread
            keyboardThread =
                    new Thread(new KeyboardTickThread( talk ), "keyboardThread");
            // a daemon, so that its wait on standard input does not keep the process alive
            keyboardThread.setDaemon(true);
            keyboardThread.start();

            // connect to the RTI
            talk.connect();

            // create federation - will catch the already exists
            talk.createFedEx();
            // An evoke round after create and another after join let pending callbacks run before
            // the next step.
            talk.evokeCallbacks( 0.1, 0.2 );
            // join federation
            talk.joinFedEx();
            talk.evokeCallbacks( 0.1, 0.2 );
            // now timestamps will be needed.  Create both epoch timestamps
            
            DtHLAfloat64Time time = new DtHLAfloat64Time(0.0);
            // time is the starting time 0 and lookahead is 1.0; regulation is requested with this
            // lookahead.
            DtHLAfloat64Interval lookahead = new DtHLAfloat64Interval(1.0);
            
            // aheadtime is the time requested by each advance; it grows by steptime, 5.0, giving
            // 5, 10, 15 and so on.
            DtHLAfloat64Time aheadtime = new DtHLAfloat64Time(0.0);
            DtHLAfloat64Interval steptime = new DtHLAfloat64Interval(5.0);
            
            // Blocks until both regulation and constraint are confirmed. On failure it cleans up
            // and throws into the catch blocks here.
            talk.becomeConstrainedAndRegulating(time, lookahead);
            
   
            System.out.println("Add a time step." + time.value());
            // The first update time is 0 + 5 = 5. It stays one step ahead of aheadtime: after an
            // advance to T, the next update is stamped T + 5, which is at least the granted time
            // plus the lookahead of 1.
            DtHLAfloat64Time timestamp = time.add(steptime);
            System.out.println("end a time step." + timestamp.value());
            
            // Pauses 850 ms before publishing.
            Thread.sleep(850);
            
            // publish and register object 
            boolean objectSuccess = talk.publishSubscribeAndRegisterObject();
            // Either setup failure resigns, destroys and disconnects, then exits with status 0.
            if( !objectSuccess )
            {
                talk.resignAndDestroyFedEx();
                System.exit(0);
            }
            
            // publish and subscribe interaction
            boolean interactionSuccess = talk.publishAndSubscribeInteraction();
            if( !interactionSuccess )
            {
                talk.resignAndDestroyFedEx();
                System.exit(0);
            }
            // send an update for our object, and an interaction, like crazy
                        
            AttributeHandleValueMap attributes =
                    talk.getAttributeHandleValueMapFactory().create(talk.myAttrNameHandleMap.size());
            // Each attribute value is the attribute's own name as bytes in the platform default
            // charset. The map is built once and reused for every update.
            Iterator attribit = talk.myAttrNameHandleMap.keySet().iterator();
            while (attribit.hasNext()) {
                String name = (String) attribit.next();
                attributes.put((AttributeHandle)talk.myAttrNameHandleMap.get(name),
                                (name).getBytes());
            }
            ParameterHandleValueMap parameters =
                    talk.getParameterHandleValueMapFactory().create(talk.myParamNameHandleMap.size());
            Iterator paramit = talk.myParamNameHandleMap.keySet().iterator();
            while (paramit.hasNext()) {
                String name = (String) paramit.next();
                // Parameters are filled the same way, each with its own name.
                parameters.put((ParameterHandle)talk.myParamNameHandleMap.get(name),
                                (name).getBytes());
            }
 
            // ok... we are live.
            talk.evokeCallbacks( 0.1, 0.2 );
            int updates = 0;
            System.out.println("ENTERING WHILE LOOP.");
            // Labels the main loop, so the time-grant wait inside it can leave both loops at once.
            passes:
            while( true )
            {            
                try
                {
                    // updates is incremented after the message text is built, so message 1516e-0
                    // is sent with updates already at 1.
                    String message = "1516e-"+updates++;
                    
                    // send another update
                   System.out.println("Updating attributes values " + timestamp.value());
                   // Timestamped update that uses the value map built above and the message as
                   // tag. It is sent at timestamp, which is ahead of the current granted time.
                   talk.myRtiAmb.
                         updateAttributeValues( talk.myObjectHandle,
                                                attributes,
                                                message.getBytes(),
                                                timestamp );
                   System.out.println("End update attrs");
                    
                    // send an interaction every fifth update
                    if( (updates%5)==0 )
                    {
                        // Because of the increment above, the interaction goes out with messages
                        // 1516e-4, 1516e-9 and so on, sharing the update's tag and timestamp.
                        System.out.println("Sending interaction..." );              
                        talk.myRtiAmb.
                        sendInteraction( talk.myInterClassHandle,
                                         parameters,
                                         message.getBytes(),
                                         timestamp );
                    }
                    // call him back first
                    talk.evokeCallbacks(0.1, 0.5);
                    // A save or restore announced by now is answered as below, before the time
                    // advance request, which the RTI refuses while one runs.
                    if (talk.myFedAmbData.myReceivedInitiateFederateSave && !talk.saveFederation(talk.myFedAmbData.mySaveLabel, false)
                            || talk.myFedAmbData.myReceivedFederationRestoreBegun && !talk.restoreFederation(talk.myFedAmbData.myRestoreLabel, false))
                        break;
                    // do a time advance
                    if (talk.myFedAmbData.isRegulating) {
                        // Only while regulating: both times move one step, then an advance to the
                        // new aheadtime is requested.
                        aheadtime = aheadtime.add(steptime);
                        timestamp = timestamp.add(steptime);
                        talk.myRtiAmb.timeAdvanceRequest(aheadtime);
                        // Cleared after the request. Under the evoked model the grant is delivered
                        // only inside the evoke calls that follow, so it cannot be missed between
                        // these two lines.
                        talk.myFedAmbData.timeAdvanced = false;
                        talk.evokeCallbacks(0.1,0.5);
                        // Spins with no round limit until the grant arrives, evoking callbacks and
                        // yielding on each pass.
                        while(!talk.myFedAmbData.timeAdvanced) {
                            if (!talk.myFedAmbData.timeAdvanced) {
                            talk.evokeCallbacks(0.1, 0.5);
                            talk.yieldFunction();
                            }
                            // The grant may wait for a save or restore announced meanwhile, so it
                            // is answered here as below.
                            if (talk.myFedAmbData.myReceivedInitiateFederateSave && !talk.saveFederation(talk.myFedAmbData.mySaveLabel, false)
                                    || talk.myFedAmbData.myReceivedFederationRestoreBegun && !talk.restoreFederation(talk.myFedAmbData.myRestoreLabel, false))
                                break passes;
                        }
                    }
                    
                    // One more evoke round after the advance; then any save or restore announced
                    // by now is answered.
                    talk.evokeCallbacks(0.1, 0.5);
                    // take care of restore and save process
                    if (talk.myFedAmbData.myReceivedInitiateFederateSave) {
                        // A failed save or restore ends the loop, after which the federate resigns
                        // and destroys the federation.
                        System.out.println("save federate");
                        if (!talk.saveFederation(talk.myFedAmbData.mySaveLabel, false) ) {
                            break;
                        }                        
                    }
                    if (talk.myFedAmbData.myReceivedFederationRestoreBegun) {
                        System.out.println("restore federate");
                        if (!talk.restoreFederation(talk.myFedAmbData.myRestoreLabel, false)) {
                            break;
                        }
                    }
                    // Paces the loop at one pass per 850 ms, plus the time spent evoking and
                    // waiting.
                    Thread.sleep(850);
                }
                catch( Exception e )
                {
                    // Any exception in a pass, whether from the RTI or not, ends the loop and
                    // still reaches the resign below.
                    System.out.println("Caught an exception. ------" + e.getClass().toString() + " : " +e.toString());
                    break;
                }
                // Keyboard requests are handled once per pass, in the order quit, save, restore. A
                // requested save or restore uses the label rtiSimpleSave and clears its flag only
                // on success; a failure ends the loop.
                if( myCallQuit )
                {
                    break;
                }
                else if( myCallSave )
                {
                    // This runs outside the inner try, so an RTI exception from this save goes to
                    // the outer catch blocks, which stop the keyboard thread without resigning.
                    if( talk.saveFederation("rtiSimpleSave",true) )
                    {
                        myCallSave = false;
                    }
                    else
                    {
                        break;
                    }
                }
                else if( myCallRestore )
                {
                    if (talk.restoreFederation("rtiSimpleSave",true)) {
                        myCallRestore = false;
                    }
                    else {
                        break;
                    }
                }
            }

            // Reached after any break out of the loop.
            talk.resignAndDestroyFedEx();
        }
        catch( InvalidLogicalTime e )
        {
            // The keyboard thread is blocked on standard input. It is stopped after an error.
            if( keyboardThread != null )
                keyboardThread.stop();
            // Only the exception is printed on these paths; no resign is attempted.
            System.out.println("InvalidLogicalTime: ");
            System.out.println("Caught: " + e.getClass().toString() + " : " + e.toString());
        }
        catch( RTIexception e )
        {
            if( keyboardThread != null )
                keyboardThread.stop();
            System.out.println("RTI EXCEPTION:");
            System.out.println("Caught: " + e.getClass().toString() + " : " + e.toString());
        }
        catch( Exception e )
        {
            if( keyboardThread != null )
                keyboardThread.stop();
            
            System.out.println("UNKNOWN EXCEPTION:");
            System.out.println("Caught: " + e.getClass().toString() + " : " + e.toString());
        }
    }

    /**
     * Called from the keyboard thread; each sets only a static flag, which main reads at the end
     * of a pass.
     */
    public void callQuit() {  myCallQuit = true; };
    public void callSave() {  myCallSave = true; };
    public void callRestore() { myCallRestore = true; };

    /**
     * Reads whitespace-separated tokens from standard input and turns them into requests on its
     * parent: q or Q asks to quit, s or S to save, r or R to restore. Any other token is ignored.
     */
    public static class KeyboardTickThread implements Runnable
    {
        Thread runner;
        simpleTime1516e parent;
        
        public KeyboardTickThread( simpleTime1516e theParent ) { parent = theParent; }
        
        /**
         * Alternative constructor that creates and starts its own thread running this runnable
         * under the given name. It does not set parent.
         */
        public KeyboardTickThread( String threadName)
        {
            runner = new Thread(this, threadName); // (1) Create a new thread.
            runner.start(); // (2) Start the thread.
        }
        
        /**
         * Loops until q or Q arrives; then, as its last act, asks the parent to quit.
         */
        public void run()
        {
            String input;
            // one Scanner for all tokens, so that none it has read ahead is lost
            Scanner keyboard = new Scanner(System.in);
            
            while( true )
            {
                // next blocks until a token arrives. If standard input ends, it throws and the
                // thread ends without making the quit request.
                input = keyboard.next();
                // Tokens are compared whole, so typing save is ignored rather than read as s.
                if( input.equals("q") || input.equals("Q") )
                    break;
                else if( input.equals("s") || input.equals("S") )
                    parent.callSave();
                else if( input.equals("s") || input.equals("S") ||
                         input.equals("r") || input.equals("R") )
                    parent.callRestore();
            }
            
            // quit
            parent.callQuit();
        }
    }
    
    /**
     * Restore states named in the order queryRestoreStatus prints them. That switch takes its case
     * labels from the type of response.status, not from this enum.
     */
    enum RestoreStatus
    {
        NO_RESTORE_IN_PROGRESS,
        FEDERATE_RESTORE_REQUEST_PENDING,
        FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN,
        FEDERATE_PREPARED_TO_RESTORE,
        FEDERATE_RESTORING,
        FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE
    }
    /**
     * Save states named as in queryFederationSaveStatus, whose switch likewise takes its labels
     * from the type of response.status.
     */
    enum SaveStatus {

        NO_SAVE_IN_PROGRESS,
        FEDERATE_INSTRUCTED_TO_SAVE,
        FEDERATE_SAVING,
        FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE
    }
    
    /**
     * Sets the names, clears the keyboard flags, builds the ambassador around a new TalkAmbData
     * and gets the RTI ambassador from the factory registered under the given implementation name.
     * It does not connect; main calls connect next.
     */
    public simpleTime1516e() throws RTIinternalError
    {
        myFddFileName = "MAKsimple1516e.xml"; 
        myFedAmbData = new TalkAmbData();
        myClassName      = "BaseEntity";
        myInterClassName = "WeaponFire";
        
        dedicatedMachine = false;

        // The static flags are reset here, so a new federate does not start with a request left by
        // an earlier one in the same JVM.
        myCallQuit = false;
        myCallSave = false;
        myCallRestore = false;

        System.out.println( "Running 1516E Federate: simpleTime1516e");

        // The ambassador is built with the same TalkAmbData that myFedAmbData refers to; this is
        // how callbacks reach the polling methods.
        myFedAmb = new com.teltelio.makrti1516e.test.simpleTime1516e.SimpleFederateAmbassador( myFedAmbData );

        // setup the RTI 

        // get a factory
        RtiFactory rtiFactory
            = hla.rti1516e.RtiFactoryFactory.getRtiFactory("com.teltelio.makrti1516e");
        // Prints the name and version the factory reports.
        System.out.println( "Using HLA Implementation: " +rtiFactory.rtiName() + " version: " + rtiFactory.rtiVersion());
        // and set one
        myRtiAmb = rtiFactory.getRtiAmbassador();
        try {
            // The time factory is cast to HLAfloat64TimeFactory and asked for its initial and zero
            // times, which are not kept. Any failure, including a failed cast, is printed and
            // construction continues.
            HLAfloat64TimeFactory timefactory = (HLAfloat64TimeFactory)myRtiAmb.getTimeFactory();
            timefactory.makeInitial();
            timefactory.makeZero();
        }
        catch (Exception e) {
            System.out.println(" TimeFactory exception " + e.getClass().toString()+ " : " + e.toString());
        }
    }
    
    /**
     * Sleeps 10 ms between polls in the regulation wait; an interrupt is swallowed.
     */
    void minimalSleepFunction() {
        try {
            Thread.sleep(10);
        }
        catch (Exception e) {
            
        }
    }
    /**
     * Calls Thread.sleep(0) between polls unless dedicatedMachine is true; an interrupt is
     * swallowed.
     */
    void yieldFunction() {
        if (dedicatedMachine == false) {
            try {
                Thread.sleep(0);
                
            }
            catch (Exception e) {
            }
        }
    }
    /**
     * Teardown used when becoming regulating and constrained fails: disables regulation if it was
     * confirmed, then resigns, destroys and disconnects. Any failure here is printed, not thrown,
     * so the exception that propagates is the caller's own.
     */
    void cleanUpProgram() {
        try {            
            if (myFedAmbData.isRegulating) {
            myRtiAmb.disableTimeRegulation();
            }
            resignAndDestroyFedEx();
        }
        catch (Exception e) {
            System.out.println("RTI Exception ( during exit ): " + e.toString());
        }
        
    }
    /**
     * Regulation is requested and confirmed before constrained is requested. Neither wait has a
     * round limit. On an exception the federate resigns, destroys and disconnects through
     * cleanUpProgram, and the exception is thrown on to the caller.
     */
    void becomeConstrainedAndRegulating(LogicalTime initialTime, LogicalTimeInterval lookahead) throws RTIexception {
        try {
                    // Regulation uses the given lookahead. Its confirmation arrives only through
                    // evoked callbacks, so it is polled.
                    myRtiAmb.enableTimeRegulation(lookahead);
                    System.out.println("Waiting to become Time Regulating ");
                    // This wait has no round limit; if regulation is never confirmed, the loop
                    // does not end.
                    while (!myFedAmbData.isRegulating) {
                        myRtiAmb.evokeMultipleCallbacks(0.1, 1.0);
                        System.out.print(".");
                        minimalSleepFunction();
                    }
                    System.out.println("");
                    myRtiAmb.enableTimeConstrained();
                    System.out.println("Waiting to become Time Constrained");                    
                    // One evoke round runs before the loop tests the flag, so an immediate
                    // confirmation skips the loop and its dots.
                    myRtiAmb.evokeMultipleCallbacks(0.1, 1.0);

                    while (!myFedAmbData.isConstrained) {
                        System.out.print(".");
                        myRtiAmb.evokeMultipleCallbacks(0.1, 1.0);
                        if (myFedAmbData.isConstrained == false) { 
                            yieldFunction();
                        }
                    }
                        
                    System.out.println("Finished vecomingConstrainedandregulating");
        }
        catch (Exception e) {
            System.out.println("Unable to become regulating and constrained: " + e.toString());
            cleanUpProgram();
            throw e;
        }
    }
    /**
     * Prints a logical time, or in the overload below an interval, using its toString.
     */
    void printOutFedTime(LogicalTime aTime) {
        System.out.println(aTime.toString());
}
    void printOutFedTime(LogicalTimeInterval aTime) {
        System.out.println(aTime.toString());
    }
    
}
