// Stand-in: the IDE platform's syntax tree levels.
package org.eclipse.jdt.core.dom;

public class AST {
	public static int getJLSLatest() {
		return 26;
	}
}
