/*
 * Immutable reply status. CommonApi compares the code to "0" as a string, so a code such as "00"
 * or " 0" goes to onError.
 */
package cn.com.solvovex.mhsc.model;

/**
 * errorCode and errorMessage of a reply; "0" is success.
 */
public class Response {
    private final String errorCode;
    private final String errorMessage;

    public Response(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
