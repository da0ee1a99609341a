/*
 * Gson fills success from the JSON key of the same name.
 */
package app.model;

public class ApiResponse {
    @com.google.gson.annotations.SerializedName("success")
    public boolean success;
}
