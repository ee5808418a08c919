/*
 * Converts HLA enumeration values to and from their constant names as text. Each to-text method
 * tests the named constants in turn and returns the name of the last constant for anything not
 * matched. Each from-text method does the same with exact, case-sensitive string comparison, so an
 * unknown or differently cased name maps to that last constant rather than failing. For every
 * constant a pair names, converting to text and back returns the same constant. Transportation
 * types are the one case that needs an instance, since they come from a handle factory held by the
 * object.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.CallbackModel;
import hla.rti1516e.OrderType;
import hla.rti1516e.ResignAction;
import hla.rti1516e.RestoreFailureReason;
import hla.rti1516e.RestoreStatus;
import hla.rti1516e.SaveFailureReason;
import hla.rti1516e.SaveStatus;
import hla.rti1516e.ServiceGroup;
import hla.rti1516e.SynchronizationPointFailureReason;
import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.exceptions.RTIinternalError;

public class DtRtiEnumToString 
{
	/**
	 * Created with a null argument in the constructor and used only to fetch the two default
	 * transportation type handles.
	 */
	private DtTransportationTypeHandleFactory myTransportationTypeFactory;

	public DtRtiEnumToString(){
		myTransportationTypeFactory = new DtTransportationTypeHandleFactory(null);
	}
	public static String OrderTypeToString( OrderType value ) {
		// A null value throws NullPointerException here, as in every to-text method, since equals
		// is called on the argument.
		if( value.equals(  OrderType.RECEIVE  )) return "RECEIVE";
		return "TIMESTAMP";
	}
	public static OrderType StringToOrderType( String value ) {
		// Matching is exact: "receive" or "Receive" falls through and gives TIMESTAMP.
		if( value.equals( "RECEIVE" )) return OrderType.RECEIVE;
		return OrderType.TIMESTAMP;
	}
	public static String CallbackModelToString( CallbackModel value ) {
		if( value.equals(  CallbackModel.HLA_IMMEDIATE  )) return "HLA_IMMEDIATE";
		return "HLA_EVOKED";
	}
	public static CallbackModel StringToCallbackModel( String value ) {
		if( value.equals( "HLA_IMMEDIATE" )) return CallbackModel.HLA_IMMEDIATE;
		return CallbackModel.HLA_EVOKED;
	}
	public static String resignActionToString( ResignAction value ) {
		// Five action constants are named; any other value, including NO_ACTION itself, reaches
		// the final return and gives "NO_ACTION".
		if( value.equals(  ResignAction.UNCONDITIONALLY_DIVEST_ATTRIBUTES  ))
			return "UNCONDITIONALLY_DIVEST_ATTRIBUTES";
		if( value.equals(  ResignAction.DELETE_OBJECTS  ))
			return "DELETE_OBJECTS";
		if( value.equals(  ResignAction.CANCEL_PENDING_OWNERSHIP_ACQUISITIONS  ))
			return "CANCEL_PENDING_OWNERSHIP_ACQUISITIONS";
		if( value.equals(  ResignAction.DELETE_OBJECTS_THEN_DIVEST  ))
			return "DELETE_OBJECTS_THEN_DIVEST";
		if( value.equals(  ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST  ))
			return "CANCEL_THEN_DELETE_THEN_DIVEST";
		return "NO_ACTION";
	}
	public static ResignAction StringToResignAction( String value ) {
		// A null string throws NullPointerException from equals, as in every from-text method; an
		// empty or unknown string gives NO_ACTION.
		if( value.equals( "UNCONDITIONALLY_DIVEST_ATTRIBUTES" )) return ResignAction.UNCONDITIONALLY_DIVEST_ATTRIBUTES;
		if( value.equals( "DELETE_OBJECTS" )) return ResignAction.DELETE_OBJECTS;
		if( value.equals( "CANCEL_PENDING_OWNERSHIP_ACQUISITIONS" )) return ResignAction.CANCEL_PENDING_OWNERSHIP_ACQUISITIONS;
		if( value.equals( "DELETE_OBJECTS_THEN_DIVEST" )) return ResignAction.DELETE_OBJECTS_THEN_DIVEST;
		if( value.equals( "CANCEL_THEN_DELETE_THEN_DIVEST" )) return ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST;
		return ResignAction.NO_ACTION;
	}

	public static String RestoreFailureReasonToString( RestoreFailureReason value ) {
		// RESTORE_ABORTED is the fallback name for any value not among the four tested constants.
		if( value.equals(  RestoreFailureReason.RTI_UNABLE_TO_RESTORE  ))
			return "RTI_UNABLE_TO_RESTORE";
		if( value.equals(  RestoreFailureReason.FEDERATE_REPORTED_FAILURE_DURING_RESTORE  ))
			return "FEDERATE_REPORTED_FAILURE_DURING_RESTORE";
		if( value.equals(  RestoreFailureReason.FEDERATE_RESIGNED_DURING_RESTORE  ))
			return "FEDERATE_RESIGNED_DURING_RESTORE";
		if( value.equals(  RestoreFailureReason.RTI_DETECTED_FAILURE_DURING_RESTORE  ))
			return "RTI_DETECTED_FAILURE_DURING_RESTORE";
		return "RESTORE_ABORTED";
	}	

	public static RestoreFailureReason StringToRestoreFailureReason( String value ) {
		// For example "RTI_UNABLE_TO_SAVE" matches none of these literals, so it yields
		// RESTORE_ABORTED.
		if( value.equals( "RTI_UNABLE_TO_RESTORE" )) return RestoreFailureReason.RTI_UNABLE_TO_RESTORE;
		if( value.equals( "FEDERATE_REPORTED_FAILURE_DURING_RESTORE" )) return RestoreFailureReason.FEDERATE_REPORTED_FAILURE_DURING_RESTORE;
		if( value.equals( "FEDERATE_RESIGNED_DURING_RESTORE" )) return RestoreFailureReason.FEDERATE_RESIGNED_DURING_RESTORE;
		if( value.equals( "RTI_DETECTED_FAILURE_DURING_RESTORE" )) return RestoreFailureReason.RTI_DETECTED_FAILURE_DURING_RESTORE;
		return RestoreFailureReason.RESTORE_ABORTED;
	}	

	public static String RestoreStatusToString( RestoreStatus value ) {
		// Five statuses are tested; anything else is reported as
		// FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE.
		if( value.equals(  RestoreStatus.NO_RESTORE_IN_PROGRESS  ))
			return "NO_RESTORE_IN_PROGRESS";
		if( value.equals(  RestoreStatus.FEDERATE_RESTORE_REQUEST_PENDING  ))
			return "FEDERATE_RESTORE_REQUEST_PENDING";
		if( value.equals(  RestoreStatus.FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN  ))
			return "FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN";
		if( value.equals(  RestoreStatus.FEDERATE_PREPARED_TO_RESTORE  ))
			return "FEDERATE_PREPARED_TO_RESTORE";
		if( value.equals(  RestoreStatus.FEDERATE_RESTORING  ))
			return "FEDERATE_RESTORING";
		return "FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE";
	}	

	public static RestoreStatus StringToRestoreStatus( String value ) {
		// The literals mirror those of RestoreStatusToString, which is what makes the pair
		// round-trip.
		if( value.equals( "NO_RESTORE_IN_PROGRESS" )) return RestoreStatus.NO_RESTORE_IN_PROGRESS;
		if( value.equals( "FEDERATE_RESTORE_REQUEST_PENDING" )) return RestoreStatus.FEDERATE_RESTORE_REQUEST_PENDING;
		if( value.equals( "FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN" )) return RestoreStatus.FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN;
		if( value.equals( "FEDERATE_PREPARED_TO_RESTORE" )) return RestoreStatus.FEDERATE_PREPARED_TO_RESTORE;
		if( value.equals( "FEDERATE_RESTORING" )) return RestoreStatus.FEDERATE_RESTORING;
		return RestoreStatus.FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE;
	}	

	public static String SaveFailureReasonToString( SaveFailureReason value ) {
		// SAVE_ABORTED is the fallback for any value outside the five tested reasons.
		if( value.equals(  SaveFailureReason.RTI_UNABLE_TO_SAVE  ))
			return "RTI_UNABLE_TO_SAVE";
		if( value.equals(  SaveFailureReason.FEDERATE_REPORTED_FAILURE_DURING_SAVE  ))
			return "FEDERATE_REPORTED_FAILURE_DURING_SAVE";
		if( value.equals(  SaveFailureReason.FEDERATE_RESIGNED_DURING_SAVE  ))
			return "FEDERATE_RESIGNED_DURING_SAVE";
		if( value.equals(  SaveFailureReason.SAVE_TIME_CANNOT_BE_HONORED  ))
			return "SAVE_TIME_CANNOT_BE_HONORED";
		if( value.equals(  SaveFailureReason.RTI_DETECTED_FAILURE_DURING_SAVE  ))
			return "RTI_DETECTED_FAILURE_DURING_SAVE";
		return "SAVE_ABORTED";
	}	

	public static SaveFailureReason StringToSaveFailureReason( String value ) {
		// A restore reason name such as "RESTORE_ABORTED" does not match and gives SAVE_ABORTED.
		if( value.equals( "RTI_UNABLE_TO_SAVE" )) return SaveFailureReason.RTI_UNABLE_TO_SAVE;
		if( value.equals( "FEDERATE_REPORTED_FAILURE_DURING_SAVE" )) return SaveFailureReason.FEDERATE_REPORTED_FAILURE_DURING_SAVE;
		if( value.equals( "FEDERATE_RESIGNED_DURING_SAVE" )) return SaveFailureReason.FEDERATE_RESIGNED_DURING_SAVE;
		if( value.equals( "SAVE_TIME_CANNOT_BE_HONORED" )) return SaveFailureReason.SAVE_TIME_CANNOT_BE_HONORED;
		if( value.equals( "RTI_DETECTED_FAILURE_DURING_SAVE" )) return SaveFailureReason.RTI_DETECTED_FAILURE_DURING_SAVE;
		return SaveFailureReason.SAVE_ABORTED;
	}	

	public static String SaveStatusToString( SaveStatus value ) {
		// Anything not among these three statuses becomes FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE.
		if( value.equals(  SaveStatus.NO_SAVE_IN_PROGRESS  ))
			return "NO_SAVE_IN_PROGRESS";
		if( value.equals(  SaveStatus.FEDERATE_INSTRUCTED_TO_SAVE  ))
			return "FEDERATE_INSTRUCTED_TO_SAVE";
		if( value.equals(  SaveStatus.FEDERATE_SAVING  ))
			return "FEDERATE_SAVING";
		return "FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE";
	}	

	public static SaveStatus StringToSaveStatus( String value ) {
		// Unmatched text, such as a restore status name, yields
		// FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE.
		if( value.equals( "NO_SAVE_IN_PROGRESS" )) return SaveStatus.NO_SAVE_IN_PROGRESS;
		if( value.equals( "FEDERATE_INSTRUCTED_TO_SAVE" )) return SaveStatus.FEDERATE_INSTRUCTED_TO_SAVE;
		if( value.equals( "FEDERATE_SAVING" )) return SaveStatus.FEDERATE_SAVING;
		return SaveStatus.FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE;
	}	

	public static String ServiceGroupToString( ServiceGroup value ) {
		// Six groups are tested in order; SUPPORT_SERVICES is the fallback name.
		if( value.equals(  ServiceGroup.FEDERATION_MANAGEMENT  ))
			return "FEDERATION_MANAGEMENT";
		if( value.equals(  ServiceGroup.DECLARATION_MANAGEMENT  ))
			return "DECLARATION_MANAGEMENT";
		if( value.equals(  ServiceGroup.OBJECT_MANAGEMENT  ))
			return "OBJECT_MANAGEMENT";
		if( value.equals(  ServiceGroup.OWNERSHIP_MANAGEMENT  ))
			return "OWNERSHIP_MANAGEMENT";
		if( value.equals(  ServiceGroup.TIME_MANAGEMENT  ))
			return "TIME_MANAGEMENT";
		if( value.equals(  ServiceGroup.DATA_DISTRIBUTION_MANAGEMENT  ))
			return "DATA_DISTRIBUTION_MANAGEMENT";
		return "SUPPORT_SERVICES";
	}	

	public static ServiceGroup StringToServiceGroup( String value ) {
		// An unmatched string gives SUPPORT_SERVICES, so a misspelled group name selects support
		// services without any error.
		if( value.equals( "FEDERATION_MANAGEMENT" )) return ServiceGroup.FEDERATION_MANAGEMENT;
		if( value.equals( "DECLARATION_MANAGEMENT" )) return ServiceGroup.DECLARATION_MANAGEMENT;
		if( value.equals( "OBJECT_MANAGEMENT" )) return ServiceGroup.OBJECT_MANAGEMENT;
		if( value.equals( "OWNERSHIP_MANAGEMENT" )) return ServiceGroup.OWNERSHIP_MANAGEMENT;
		if( value.equals( "TIME_MANAGEMENT" )) return ServiceGroup.TIME_MANAGEMENT;
		if( value.equals( "DATA_DISTRIBUTION_MANAGEMENT" )) return ServiceGroup.DATA_DISTRIBUTION_MANAGEMENT;
		return ServiceGroup.SUPPORT_SERVICES;
	}	

	public static String SynchronizationPointFailureReasonToString( SynchronizationPointFailureReason value ) {
		// Only one reason is tested; every other value is reported as
		// SYNCHRONIZATION_SET_MEMBER_NOT_JOINED.
		if( value.equals(  SynchronizationPointFailureReason.SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE  ))
			return "SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE";
		return "SYNCHRONIZATION_SET_MEMBER_NOT_JOINED";
	}

	public static SynchronizationPointFailureReason StringToSynchronizationPointFailureReason( String value ) {
		// Unmatched text yields SYNCHRONIZATION_SET_MEMBER_NOT_JOINED.
		if( value.equals( "SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE" )) return SynchronizationPointFailureReason.SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE;
		return SynchronizationPointFailureReason.SYNCHRONIZATION_SET_MEMBER_NOT_JOINED;
	}	

	public static String TransportationTypeToString( TransportationTypeHandle value ) {
		// Unlike the enum methods, this text comes from the handle's own toString, so its form is
		// set by the handle class, while StringToTransportationType recognizes only "RELIABLE".
		return value.toString();
	}	

	/**
	 * Needs an instance for the handle factory; any string other than exactly "RELIABLE",
	 * including "BEST_EFFORT" or "reliable", gives the default best-effort handle.
	 */
	public TransportationTypeHandle StringToTransportationType( String value )throws RTIinternalError {
		if( value.equals( "RELIABLE" )) return myTransportationTypeFactory.getHLAdefaultReliable();
		return myTransportationTypeFactory.getHLAdefaultBestEffort();
	}	

}
