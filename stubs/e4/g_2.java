// Stand-in for fi.iki.elonen.NanoHTTPD.Response.Status under its renamed name.
package e4;

import fi.iki.elonen.NanoHTTPD.Response.IStatus;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/** The response statuses the code names, each answering as the served status of that name. */
public enum g_2 implements IStatus {
    OK(Status.OK),
    PARTIAL_CONTENT(Status.PARTIAL_CONTENT),
    BAD_REQUEST(Status.BAD_REQUEST),
    FORBIDDEN(Status.FORBIDDEN),
    NOT_FOUND(Status.NOT_FOUND),
    METHOD_NOT_ALLOWED(Status.METHOD_NOT_ALLOWED),
    RANGE_NOT_SATISFIABLE(Status.RANGE_NOT_SATISFIABLE),
    TOO_MANY_REQUESTS(Status.TOO_MANY_REQUESTS),
    SERVICE_UNAVAILABLE(Status.SERVICE_UNAVAILABLE);

    private final Status served;

    g_2(Status served) {
        this.served = served;
    }

    @Override
    public String getDescription() {
        return served.getDescription();
    }

    @Override
    public int getRequestStatus() {
        return served.getRequestStatus();
    }
}
