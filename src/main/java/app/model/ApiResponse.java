package app.model;

public class ApiResponse {
    /**
     * The Java default of false holds until a value is assigned.
     */
    @c.c.a.a.c_2("success")
    public boolean success;
}
