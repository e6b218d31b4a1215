/*
 * Interface of queries and conversions over a type model, grouped around five concerns. It covers
 * flexible types with lower and upper bounds, captured types, and type constructors with
 * parameters and supertypes. It also covers argument lists with variance and star projections, and
 * nullability. It declares signatures only, so every result depends on the implementing class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeOperations {
   UnwrappedTypeModel intersectTypes(ArrayList types);

   TypeShape shapeOf(TypeModel type);

   int parameterIndex(TypeParameterModel parameter);

   boolean isMarkedNullable(SimpleTypeModel type);

   boolean isStubType(SimpleTypeModel type);

   /**
    * The IfFlexible variants accept any TypeModel. lowerBound and upperBound require a
    * FlexibleTypeModel, which asFlexibleType produces from a TypeModel.
    */
   RigidTypeModel lowerBoundIfFlexible(TypeModel type);

   /**
    * Valid indices for this lookup are bounded by parametersCount for the same constructor.
    */
   TypeParameterModel parameterAt(TypeConstructorModel constructor, int index);

   TypeArgumentModel projectionOf(CapturedConstructorModel constructor);

   boolean isClassConstructor(TypeConstructorModel constructor);

   boolean constructorsEqual(TypeConstructorModel first, TypeConstructorModel second);

   boolean simpleTypesEqual(SimpleTypeModel first, SimpleTypeModel second);

   boolean isNullableUnwrapped(UnwrappedTypeModel type);

   boolean isErrorType(TypeModel type);

   boolean isSingleClassifierType(SimpleTypeModel type);

   /**
    * argumentAt, argumentInList and typeArgumentAt each fetch an argument by int position on a
    * different receiver; argumentsCount and argumentListSize give the matching counts.
    */
   TypeArgumentModel argumentAt(SimpleTypeModel type, int index);

   boolean isStarProjection(TypeArgumentModel argument);

   RigidTypeModel lowerBound(FlexibleTypeModel type);

   FlexibleTypeModel asFlexibleType(TypeModel type);

   RigidTypeModel upperBoundIfFlexible(TypeModel type);

   UnwrappedTypeModel lowerTypeOf(CapturedTypeModel type);

   ConstructorView constructorViewOf(TypeModel type);

   Collection supertypesOf(TypeConstructorModel constructor);

   boolean isIntersectionConstructor(TypeConstructorModel constructor);

   RigidTypeModel upperBound(FlexibleTypeModel type);

   Collection possibleTypes(SimpleTypeModel type);

   boolean isPrimitiveType(SimpleTypeModel type);

   UnwrappedTypeModel makeNullable(TypeModel type);

   int captureKind(CapturedTypeModel type);

   RigidTypeModel originalType(SimpleTypeModel type);

   RigidTypeModel originalOfNotNull(NotNullTypeModel type);

   boolean isNullableType(TypeModel type);

   UnwrappedTypeModel typeOfArgument(TypeArgumentModel argument);

   boolean isDenotable(TypeConstructorModel constructor);

   /**
    * The check and verify methods return void, so any outcome must come from exceptions or side
    * effects.
    */
   void checkSimpleType(SimpleTypeModel type);

   int parametersCount(TypeConstructorModel constructor);

   SimpleTypeInfo infoOf(SimpleTypeModel type);

   boolean dependsOnConstructor(TypeParameterModel parameter, TypeConstructorModel constructor);

   boolean isAnyConstructor(TypeConstructorModel constructor);

   int argumentsCount(TypeModel type);

   boolean isProjectionNotNull(CapturedTypeModel type);

   boolean isOldCapturedType(CapturedTypeModel type);

   boolean isNothingConstructor(TypeConstructorModel constructor);

   RigidTypeModel asRigidType(TypeModel type);

   ConstructorView constructorViewOfSimple(SimpleTypeModel type);

   RigidTypeModel withNullability(SimpleTypeModel type, boolean nullable);

   boolean isCapturedSimpleType(SimpleTypeModel type);

   TypeArgumentModel argumentInList(ArgumentListModel arguments, int index);

   CapturedTypeModel asCapturedType(SimpleTypeModel type);

   int argumentListSize(ArgumentListModel arguments);

   boolean isIntegerLiteralConstructor(TypeConstructorModel constructor);

   int varianceOf(TypeArgumentModel argument);

   SimpleTypeModel normalized(SimpleTypeModel type);

   ArgumentListModel asArgumentList(SimpleTypeModel type);

   TypeArgumentModel typeArgumentAt(TypeModel type, int index);

   boolean isDefinitelyNotNull(SimpleTypeModel type);

   void checkType(TypeModel type);

   void checkConstructor(SimpleTypeModel type, TypeConstructorModel constructor);

   UnwrappedTypeModel commonSupertype(SimpleTypeModel first, SimpleTypeModel second);

   boolean isFinalClassConstructor(TypeConstructorModel constructor);

   TypeModel withoutAnnotations(TypeModel type);

   void verifySimpleType(SimpleTypeModel type);

   CaptureStatusModel captureStatusOf(CapturedTypeModel type);

   NotNullTypeModel asNotNullType(SimpleTypeModel type);
}
