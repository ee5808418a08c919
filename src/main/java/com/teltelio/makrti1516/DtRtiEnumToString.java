/*
 * Converts nine HLA enumerations to their constant names as strings and back, one pair of static
 * methods per type. Each method tests the named constants in turn, with == or with a string
 * literal's equals, and lets a final else supply the last constant or name. As a result no call
 * throws: null or an unmatched value maps to that default instead of raising an error. For every
 * constant named here, converting to a string and back returns the same constant.
 */
package com.teltelio.makrti1516;

import hla.rti1516.OrderType;
import hla.rti1516.ResignAction;
import hla.rti1516.RestoreFailureReason;
import hla.rti1516.RestoreStatus;
import hla.rti1516.SaveFailureReason;
import hla.rti1516.SaveStatus;
import hla.rti1516.ServiceGroup;
import hla.rti1516.SynchronizationPointFailureReason;
import hla.rti1516.TransportationType;

/*
 * helper class to translate enumerated types to and from strings
 */
public class DtRtiEnumToString
{
    //  =======================================================
    // Enumerations
    //  =======================================================
    
    public static String OrderTypeToString(OrderType inEnum)
    {
        // Anything other than RECEIVE, null included, takes the else branch and prints as
        // TIMESTAMP.
        if( inEnum == OrderType.RECEIVE )
        {
            return "RECEIVE";
        }
        else
        {
            return "TIMESTAMP";
        }
    }

    /**
     * Matching is exact and case-sensitive: "RECEIVE" gives RECEIVE, while "receive" or null both
     * give TIMESTAMP.
     */
    public static OrderType StringToOrderType(String inEnum)
    {
        // The literal is the receiver of equals, so a null argument simply returns false instead
        // of throwing; the same pattern holds in every parser below.
        if( "RECEIVE".equals(inEnum) )
        {
            return OrderType.RECEIVE;
        }
        else
        {
            return OrderType.TIMESTAMP;
        }
    }

    /**
     * Five actions are tested explicitly; NO_ACTION is the fallback and is also what null
     * produces.
     */
    public static String resignActionToString( ResignAction inAction )
    {
        if( inAction == ResignAction.UNCONDITIONALLY_DIVEST_ATTRIBUTES )
        {
            return "UNCONDITIONALLY_DIVEST_ATTRIBUTES";
        }
        else if( inAction == ResignAction.DELETE_OBJECTS )
        {
            return "DELETE_OBJECTS";
        }
        else if( inAction == ResignAction.CANCEL_PENDING_OWNERSHIP_ACQUISITIONS )
        {
            return "CANCEL_PENDING_OWNERSHIP_ACQUISITIONS";
        }
        else if( inAction == ResignAction.DELETE_OBJECTS_THEN_DIVEST )
        {
            return "DELETE_OBJECTS_THEN_DIVEST";
        }
        else if( inAction == ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST )
        {
            return "CANCEL_THEN_DELETE_THEN_DIVEST";
        }
        else
        {
            return "NO_ACTION";
        }
    }

    /**
     * Example: "DELETE_OBJECTS_THEN_DIVEST" fails the first three tests and matches the fourth,
     * while a misspelling such as "DELETE_OBJECT" matches none and ends at NO_ACTION.
     */
    public static ResignAction StringToResignAction(String inAction)
    {
        if( "UNCONDITIONALLY_DIVEST_ATTRIBUTES".equals(inAction) )
        {
            return ResignAction.UNCONDITIONALLY_DIVEST_ATTRIBUTES;
        }
        else if( "DELETE_OBJECTS".equals(inAction) )
        {
            return ResignAction.DELETE_OBJECTS;
        }
        else if( "CANCEL_PENDING_OWNERSHIP_ACQUISITIONS".equals(inAction) )
        {
            return ResignAction.CANCEL_PENDING_OWNERSHIP_ACQUISITIONS;
        }
        else if( "DELETE_OBJECTS_THEN_DIVEST".equals(inAction) )
        {
            return ResignAction.DELETE_OBJECTS_THEN_DIVEST;
        }
        else if( "CANCEL_THEN_DELETE_THEN_DIVEST".equals(inAction) )
        {
            return ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST;
        }
        else
        {
            // Unknown names are not reported, so a caller cannot tell a bad string from an
            // explicit "NO_ACTION".
            return ResignAction.NO_ACTION;
        }
    }

    /**
     * RTI_DETECTED_FAILURE has no test of its own here; it is the else branch, reached by that
     * value and by any other unmatched input.
     */
    public static String RestoreFailureReasonToString( RestoreFailureReason inReason )
    {
        if( inReason == RestoreFailureReason.RTI_UNABLE_TO_RESTORE )
        {
            return "RTI_UNABLE_TO_RESTORE";
        }
        else if( inReason == RestoreFailureReason.FEDERATE_REPORTED_FAILURE )
        {
            return "FEDERATE_REPORTED_FAILURE";
        }
        else if( inReason == RestoreFailureReason.FEDERATE_RESIGNED )
        {
            return "FEDERATE_RESIGNED";
        }
        else
        {
            return "RTI_DETECTED_FAILURE";
        }
    }
    
    /**
     * The strings for FEDERATE_REPORTED_FAILURE and FEDERATE_RESIGNED are the same as in the save
     * failure converters, so the string alone does not say which enum it came from and the caller
     * must pick the right parser.
     */
    public static RestoreFailureReason StringToRestoreFailureReason(String inReason)
    {
        if( "RTI_UNABLE_TO_RESTORE".equals(inReason) )
        {
            return RestoreFailureReason.RTI_UNABLE_TO_RESTORE;
        }
        else if( "FEDERATE_REPORTED_FAILURE".equals(inReason) )
        {
            return RestoreFailureReason.FEDERATE_REPORTED_FAILURE;
        }
        else if( "FEDERATE_RESIGNED".equals(inReason) )
        {
            return RestoreFailureReason.FEDERATE_RESIGNED;
        }
        else
        {
            return RestoreFailureReason.RTI_DETECTED_FAILURE;
        }
    }
    
    public static String RestoreStatusToString( RestoreStatus inStatus )
    {
        if( inStatus == RestoreStatus.NO_RESTORE_IN_PROGRESS )
        {
            return "NO_RESTORE_IN_PROGRESS";
        }
        else if( inStatus == RestoreStatus.FEDERATE_RESTORE_REQUEST_PENDING )
        {
            return "FEDERATE_RESTORE_REQUEST_PENDING";
        }
        else if( inStatus == RestoreStatus.FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN )
        {
            return "FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN";
        }
        else if( inStatus == RestoreStatus.FEDERATE_PREPARED_TO_RESTORE )
        {
            return "FEDERATE_PREPARED_TO_RESTORE";
        }
        else if( inStatus == RestoreStatus.FEDERATE_RESTORING )
        {
            return "FEDERATE_RESTORING";
        }
        else
        {
            // FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE is the default in both directions, so an
            // unmatched status prints under this name and an unmatched string parses to this
            // status.
            return "FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE";
        }
    }

    public static RestoreStatus StringToRestoreStatus(String inStatus)
    {
        if( "NO_RESTORE_IN_PROGRESS".equals(inStatus) )
        {
            return RestoreStatus.NO_RESTORE_IN_PROGRESS;
        }
        else if( "FEDERATE_RESTORE_REQUEST_PENDING".equals(inStatus) )
        {
            return RestoreStatus.FEDERATE_RESTORE_REQUEST_PENDING;
        }
        else if( "FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN".equals(inStatus) )
        {
            return RestoreStatus.FEDERATE_WAITING_FOR_RESTORE_TO_BEGIN;
        }
        else if( "FEDERATE_PREPARED_TO_RESTORE".equals(inStatus) )
        {
            return RestoreStatus.FEDERATE_PREPARED_TO_RESTORE;
        }
        else if( "FEDERATE_RESTORING".equals(inStatus) )
        {
            return RestoreStatus.FEDERATE_RESTORING;
        }
        else
        {
            return RestoreStatus.FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE;
        }
    }

    /**
     * Unlike the restore failure converter, RTI_DETECTED_FAILURE is tested explicitly here, and
     * SAVE_TIME_CANNOT_BE_HONORED is the fallback.
     */
    public static String SaveFailureReasonToString( SaveFailureReason inReason )
    {
        if( inReason == SaveFailureReason.RTI_UNABLE_TO_SAVE )
        {
            return "RTI_UNABLE_TO_SAVE";
        }
        else if( inReason == SaveFailureReason.FEDERATE_REPORTED_FAILURE )
        {
            return "FEDERATE_REPORTED_FAILURE";
        }
        else if( inReason == SaveFailureReason.FEDERATE_RESIGNED )
        {
            return "FEDERATE_RESIGNED";
        }
        else if( inReason == SaveFailureReason.RTI_DETECTED_FAILURE )
        {
            return "RTI_DETECTED_FAILURE";
        }
        else
        {
            return "SAVE_TIME_CANNOT_BE_HONORED";
        }
    }
    
    /**
     * Example: "RTI_DETECTED_FAILURE" matches the fourth test, while null matches none and returns
     * SAVE_TIME_CANNOT_BE_HONORED.
     */
    public static SaveFailureReason StringToSaveFailureReason(String inReason)
    {
        if( "RTI_UNABLE_TO_SAVE".equals(inReason) )
        {
            return SaveFailureReason.RTI_UNABLE_TO_SAVE;
        }
        else if( "FEDERATE_REPORTED_FAILURE".equals(inReason) )
        {
            return SaveFailureReason.FEDERATE_REPORTED_FAILURE;
        }
        else if( "FEDERATE_RESIGNED".equals(inReason) )
        {
            return SaveFailureReason.FEDERATE_RESIGNED;
        }
        else if( "RTI_DETECTED_FAILURE".equals(inReason) )
        {
            return SaveFailureReason.RTI_DETECTED_FAILURE;
        }
        else
        {
            return SaveFailureReason.SAVE_TIME_CANNOT_BE_HONORED;
        }
    }
    
    /**
     * Three statuses are tested; FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE is the fallback, also
     * returned for null.
     */
    public static String SaveStatusToString( SaveStatus inStatus )
    {
        if( inStatus == SaveStatus.NO_SAVE_IN_PROGRESS )
        {
            return "NO_SAVE_IN_PROGRESS";
        }
        else if( inStatus == SaveStatus.FEDERATE_INSTRUCTED_TO_SAVE )
        {
            return "FEDERATE_INSTRUCTED_TO_SAVE";
        }
        else if( inStatus == SaveStatus.FEDERATE_SAVING )
        {
            return "FEDERATE_SAVING";
        }
        else
        {
            return "FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE";
        }
    }
    
    /**
     * Example: "FEDERATE_SAVING" matches the third test; any name outside the three tested ones
     * becomes FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE.
     */
    public static SaveStatus StringToSaveStatus(String inStatus)
    {
        if( "NO_SAVE_IN_PROGRESS".equals(inStatus) )
        {
            return SaveStatus.NO_SAVE_IN_PROGRESS;
        }
        else if( "FEDERATE_INSTRUCTED_TO_SAVE".equals(inStatus) )
        {
            return SaveStatus.FEDERATE_INSTRUCTED_TO_SAVE;
        }
        else if( "FEDERATE_SAVING".equals(inStatus) )
        {
            return SaveStatus.FEDERATE_SAVING;
        }
        else
        {
            return SaveStatus.FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE;
        }
    }

    /**
     * Six groups are tested in order; SUPPORT_SERVICES is the fallback for any other value and for
     * null.
     */
    public static String ServiceGroupToString( ServiceGroup inService )
    {
        if( inService == ServiceGroup.FEDERATION_MANAGEMENT )
        {
            return "FEDERATION_MANAGEMENT";
        }
        else if( inService == ServiceGroup.DECLARATION_MANAGEMENT )
        {
            return "DECLARATION_MANAGEMENT";
        }
        else if( inService == ServiceGroup.OBJECT_MANAGEMENT )
        {
            return "OBJECT_MANAGEMENT";
        }
        else if( inService == ServiceGroup.OWNERSHIP_MANAGEMENT )
        {
            return "OWNERSHIP_MANAGEMENT";
        }
        else if( inService == ServiceGroup.TIME_MANAGEMENT )
        {
            return "TIME_MANAGEMENT";
        }
        else if( inService == ServiceGroup.DATA_DISTRIBUTION_MANAGEMENT )
        {
            return "DATA_DISTRIBUTION_MANAGEMENT";
        }
        else
        {
            return "SUPPORT_SERVICES";
        }
    }
    
    /**
     * The tests follow the same order and names as ServiceGroupToString, so each name it returns
     * parses back to the same group.
     */
    public static ServiceGroup StringToServiceGroup(String inService)
    {
        if( "FEDERATION_MANAGEMENT".equals(inService) )
        {
            return ServiceGroup.FEDERATION_MANAGEMENT;
        }
        else if( "DECLARATION_MANAGEMENT".equals(inService) )
        {
            return ServiceGroup.DECLARATION_MANAGEMENT;
        }
        else if( "OBJECT_MANAGEMENT".equals(inService) )
        {
            return ServiceGroup.OBJECT_MANAGEMENT;
        }
        else if( "OWNERSHIP_MANAGEMENT".equals(inService) )
        {
            return ServiceGroup.OWNERSHIP_MANAGEMENT;
        }
        else if( "TIME_MANAGEMENT".equals(inService) )
        {
            return ServiceGroup.TIME_MANAGEMENT;
        }
        else if( "DATA_DISTRIBUTION_MANAGEMENT".equals(inService) )
        {
            return ServiceGroup.DATA_DISTRIBUTION_MANAGEMENT;
        }
        else
        {
            return ServiceGroup.SUPPORT_SERVICES;
        }
    }
    
    /**
     * With a single explicit test, every value other than SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE,
     * null included, is reported as SYNCHRONIZATION_SET_MEMBER_NOT_JOINED.
     */
    public static String SynchronizationPointFailureReasonToString( SynchronizationPointFailureReason inReason )
    {
        if( inReason == SynchronizationPointFailureReason.SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE )
        {
            return "SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE";
        }
        else
        {
            return "SYNCHRONIZATION_SET_MEMBER_NOT_JOINED";
        }
    }
    
    /**
     * Any string except the exact label-not-unique name, including null, yields
     * SYNCHRONIZATION_SET_MEMBER_NOT_JOINED.
     */
    public static SynchronizationPointFailureReason StringToSynchronizationPointFailureReason(String inReason)
    {
        if( "SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE".equals(inReason) )
        {
            return SynchronizationPointFailureReason.SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE;
        }
        else
        {
            return SynchronizationPointFailureReason.SYNCHRONIZATION_SET_MEMBER_NOT_JOINED;
        }
    }
    
    /**
     * Only HLA_RELIABLE is tested; any other transportation value, or null, prints as
     * HLA_BEST_EFFORT.
     */
    public static String TransportationTypeToString(TransportationType inType)
    {
        if( inType == TransportationType.HLA_RELIABLE )
        {
            return "HLA_RELIABLE";
        }
        else
        {
            return "HLA_BEST_EFFORT";
        }
    }
    
    /**
     * An unrecognised string yields HLA_BEST_EFFORT rather than an error, so "HLA_RELIABLE " with
     * a trailing space silently selects best-effort transport.
     */
    public static TransportationType StringToTransportationType(String inType)
    {
        if( "HLA_RELIABLE".equals(inType) )
        {
            return TransportationType.HLA_RELIABLE;
        }
        else
        {
            return TransportationType.HLA_BEST_EFFORT;
        }
    }
}
