package com.teltelio;

/**
*  Utility to return name of native shared library.
*/
public class JavaSharedLibrary {

    /**
    * Return the name of the native C++ HLA1.3 shared library.
    */
    public static String getSharedLibraryHLA13() {
        String useDebug = "MAK_RTI_USE_DEBUG_FOR_CPLUSPLUS";
        String retval = "makRtiJava13";
        // Only whether the variable is set is checked, not its value; when set, the name gets a
        // "d" suffix, for example makRtiJava13d.
        if (System.getenv(useDebug) != null)
            retval += "d";
        return retval;
    }

    /**
    * Return the name of the native C++ HLA1516 shared library.
    */
    public static String getSharedLibraryHLA1516() {
        String useDebug = "MAK_RTI_USE_DEBUG_FOR_CPLUSPLUS";
        String retval = "makRtiJava1516";
        // The same variable selects the debug build for all three library names.
        if (System.getenv(useDebug) != null)
            retval += "d";
        return retval;
    }

    /**
    * Return the name of the native C++ HLA1516E shared library.
    */
    public static String getSharedLibraryHLA1516E() {
        String useDebug = "MAK_RTI_USE_DEBUG_FOR_CPLUSPLUS";
        String retval = "makRtiJava1516e";
        if (System.getenv(useDebug) != null)
            retval += "d";
        return retval;
    }

}
