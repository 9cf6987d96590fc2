// Stand-in: the IDE platform's compilation unit: its source, parsed with JavaParser.
package org.eclipse.jdt.core;

import com.github.javaparser.ParserConfiguration.LanguageLevel;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.TypeDeclaration;

public class ICompilationUnit implements ITypeRoot {
	private final String fSource;
	private final CompilationUnit fUnit;

	ICompilationUnit(String source, String compliance) {
		fSource= source;
		fUnit= parse(source, compliance);
	}

	public static CompilationUnit parse(String source, String compliance) {
		StaticJavaParser.getParserConfiguration().setLanguageLevel(LanguageLevel.valueOf("JAVA_" + compliance));
		return StaticJavaParser.parse(source);
	}

	public String getSource() {
		return fSource;
	}

	public IType[] getAllTypes() {
		return fUnit.findAll(TypeDeclaration.class).stream().map(type -> new IType(this, type)).toArray(IType[]::new);
	}

	public IType getType(String name) {
		// Throws NoSuchElementException for an unknown name, unlike the platform, which returns a
		// handle that does not exist.
		return new IType(this, fUnit.getTypes().stream().filter(type -> type.getNameAsString().equals(name)).findFirst().get());
	}
}
