package nasir.email.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
