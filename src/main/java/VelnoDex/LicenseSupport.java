// The licence routines (LicenseVerifier, LicenseCheck) under the name the licence installer extends.
package VelnoDex;

public class LicenseSupport extends LicenseCheck {
}
