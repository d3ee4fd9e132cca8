/* Stand-in for the User Messaging Platform consent SDK (shrunk names): a plain replacement so that the project runs; the viewer always consents. */
package d.b.a.c;

/** Consent request parameters. */
public class d_2 {
    final boolean underAge;
    final d.b.a.c.a debugSettings;

    d_2(boolean underAge, d.b.a.c.a debugSettings) {
        this.underAge = underAge;
        this.debugSettings = debugSettings;
    }

    public static class a {
        private boolean underAge = false;
        private d.b.a.c.a debugSettings;

        public a a(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public a a(d.b.a.c.a debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public d_2 a() {
            return new d_2(underAge, debugSettings);
        }
    }
}
