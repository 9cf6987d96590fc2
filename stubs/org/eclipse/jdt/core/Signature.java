// Stand-in: the IDE platform's type signatures: unresolved source ones of JavaParser types.
package org.eclipse.jdt.core;

import java.util.StringJoiner;
import java.util.stream.Collectors;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.type.ArrayType;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.PrimitiveType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.WildcardType;

public class Signature {

	public static String[] of(NodeList<Parameter> parameters) {
		return parameters.stream().map(parameter -> (parameter.isVarArgs() ? "[" : "") + of(parameter.getType())).toArray(String[]::new);
	}

	private static String of(Type type) {
		if (type instanceof PrimitiveType primitive)
			return primitive.getType().toDescriptor();
		if (type instanceof ArrayType array)
			return "[" + of(array.getComponentType());
		if (type instanceof WildcardType wildcard)
			return wildcard.getExtendedType().map(bound -> "+" + of(bound))
					.or(() -> wildcard.getSuperType().map(bound -> "-" + of(bound))).orElse("*");
		ClassOrInterfaceType classType= (ClassOrInterfaceType) type;
		return "Q" + classType.getNameWithScope() + classType.getTypeArguments()
				.map(arguments -> arguments.stream().map(Signature::of).collect(Collectors.joining("", "<", ">"))).orElse("") + ";";
	}

	public static String toString(String signature) {
		return read(signature, new int[1]);
	}

	private static String read(String signature, int[] position) {
		char c= signature.charAt(position[0]++);
		return switch (c) {
			case '[' -> read(signature, position) + "[]";
			case '*' -> "?";
			case '+' -> "? extends " + read(signature, position);
			case '-' -> "? super " + read(signature, position);
			case 'Q' -> {
				String name= "";
				while ((c= signature.charAt(position[0]++)) != ';')
					if (c == '<') {
						StringJoiner arguments= new StringJoiner(", ", "<", ">");
						while (signature.charAt(position[0]) != '>')
							arguments.add(read(signature, position));
						position[0]++;
						name+= arguments;
					} else
						name+= c;
				yield name;
			}
			// Any other letter, V included, fails here with an index exception; the platform's
			// Signature.toString reads V as void and rejects malformed input with
			// IllegalArgumentException.
			default -> PrimitiveType.Primitive.values()["ZCBSIJFD".indexOf(c)].asString();
		};
	}
}
