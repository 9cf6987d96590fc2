// Stand-in: the IDE platform's Java element that holds a source.
package org.eclipse.jdt.core;

public interface ITypeRoot {
	String getSource();
}
