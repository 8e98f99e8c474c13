// Stand-in for the password strength meter library's calculator interface that
// ChangePasswordActivity implements; not the original.
package se.zalnono.gustav.passwordstrengthmeter;

/** Rates passwords for a {@link PasswordStrengthMeter}. */
public interface PasswordStrengthCalculator {

    /** The strength level of the password, from 0 (weakest) to 5 (strongest). */
    int calculatePasswordSecurityLevel(String password);

    /** Passwords shorter than this are labelled as too short. */
    int getMinimumLength();

    /** Whether a password of this level is accepted. */
    boolean passwordAccepted(int strengthLevel);

    /** Called with each entered password whose level is accepted. */
    void onPasswordAccepted(String password);
}
