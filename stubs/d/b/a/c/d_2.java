/* Stand-in for the User Messaging Platform consent SDK (shrunk names): a plain replacement so that the project runs; the viewer always consents. */
package d.b.a.c;

/** Consent request parameters; the debug settings change nothing here. */
public class d_2 {
    final boolean underAge;

    d_2(boolean underAge) {
        this.underAge = underAge;
    }

    public static class a {
        private boolean underAge = false;

        public a a(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public a a(d.b.a.c.a debugSettings) {
            return this;
        }

        public d_2 a() {
            return new d_2(underAge);
        }
    }
}
