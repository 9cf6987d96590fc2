// Stand-in: the IDE platform's "introduce parameter object" descriptor.
package org.eclipse.jdt.core.refactoring.descriptors;

import java.util.stream.Stream;

import org.eclipse.jdt.core.IMethod;

public class IntroduceParameterObjectDescriptor {
	/**
	 * Holds no index or field data in this stub, unlike JDT's Parameter.
	 */
	public static class Parameter {
	}

	private IMethod fMethod;
	private Parameter[] fParameters;

	public static Parameter[] createParameters(IMethod method) {
		return Stream.generate(Parameter::new).limit(method.getParameterTypes().length).toArray(Parameter[]::new);
	}

	public IMethod getMethod() {
		return fMethod;
	}

	public void setMethod(IMethod method) {
		fMethod= method;
	}

	public Parameter[] getParameters() {
		return fParameters;
	}

	public void setParameters(Parameter[] parameters) {
		fParameters= parameters;
	}
}
