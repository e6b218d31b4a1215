package unnamed;

public abstract class NamedFilter extends SpecialSignatures {
    public static final int STABLE = 0;

    /**
     * Returns null for any member whose name is not special, without looking at overrides at all.
     */
    public static final CallableMember findOverriddenSpecialMember(CallableMember member) {
        MemberName name = ((NamedDescriptor) member).getName();
        // Only members with one of the special names can override such a member
        if (!SpecialSignatures.SPECIAL_NAMES.contains(name)) {
            return null;
        }
        return (CallableMember) OverrideUtils.firstOverridden(member, DescriptorPredicates.MATCHES_SPECIAL_NAME);
    }
}
