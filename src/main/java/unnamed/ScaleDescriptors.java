/*
 * Holds five shared ScaleDescriptor constants, built once during class initialization, each from
 * its own ClientConfig. The configs get consecutive arguments 17 through 21. Every descriptor gets
 * 1 as its first argument except tertiaryType, which gets 0.
 */
package unnamed;

public abstract class ScaleDescriptors {
    public static final ScaleDescriptor primaryType;
    public static final ScaleDescriptor secondaryType;
    public static final ScaleDescriptor tertiaryType;
    public static final ScaleDescriptor quaternaryType;
    public static final ScaleDescriptor quinaryType;

    static {
        ClientConfig clientConfig = new ClientConfig(17);
        primaryType = new ScaleDescriptor(1, clientConfig);
        ClientConfig clientConfig2 = new ClientConfig(18);
        secondaryType = new ScaleDescriptor(1, clientConfig2);
        ClientConfig clientConfig3 = new ClientConfig(19);
        tertiaryType = new ScaleDescriptor(0, clientConfig3);
        ClientConfig clientConfig4 = new ClientConfig(20);
        quaternaryType = new ScaleDescriptor(1, clientConfig4);
        ClientConfig clientConfig5 = new ClientConfig(21);
        quinaryType = new ScaleDescriptor(1, clientConfig5);
    }
}
