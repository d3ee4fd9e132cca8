/* Stand-in for the User Messaging Platform consent SDK (shrunk names): a plain replacement so that the project runs; the viewer always consents. */
package d.b.a.c;

/** A consent form error. */
public class e_2 {
    private final int code;
    private final String message;

    e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
